/*
 * A state-reducer function that narrows one car-spec list in an EditCarSpecsUiState to the entries
 * whose value contains the query. filterType picks the list: 0 for production years, 1 for vehicle
 * models, and any other number for vehicle colors. The source list is always read from
 * filterState, so each call filters the full list, never the previous result. Only the chosen list
 * is replaced in the copied state.
 */
package app.core

class RideListFilter(val query: String, val filterState : EditCarSpecsInteractor, val filterType: Int) : (EditCarSpecsUiState)-> EditCarSpecsUiState {

    override fun invoke(state: EditCarSpecsUiState): EditCarSpecsUiState {
        return when (filterType) {
            0 -> {
               // An empty query restores the full list, and a null source list stays null. For
               // example, query "19" keeps "1998" and drops "2005".
               val productionYears = if (query.isEmpty()) {
                       filterState.productionYears
                    } else {
                        filterState.productionYears?.filter { carInfoProductionYears ->
                            carInfoProductionYears.value.contains(query)
                        }?.toMutableList()
                    }
                state.copy(carInfoVehicleProductionYearList = productionYears)
            }
            1 -> {
              val vehicleModels = if (query.isEmpty()) {
                    filterState.vehicleModels
                } else {
                    filterState.vehicleModels?.filter { carInfoModels ->
                        carInfoModels.value.contains(query)
                    }?.toMutableList()
                }
                state.copy(carInfoVehicleModelList = vehicleModels)
            }
            else -> {
                val vehicleColors = if (query.isEmpty()) {
                    filterState.vehicleColors
                } else {
                    filterState.vehicleColors?.filter { carColors ->
                        carColors.value.contains(query)
                    }?.toMutableList()
                }
                state.copy(carInfoVehicleColorList = vehicleColors)
            }

        }
    }

}
