/*
 * Fetches support categories, collects every subcategory flagged frequent into a weight-ordered
 * FAQ list, and emits the categories and FAQs as one SupportEntity on a flow that replays the
 * latest value to new collectors.
 */
package app.core

import android.annotation.SuppressLint
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService
import kotlinx.coroutines.flow.MutableSharedFlow

class SupportRepository(
    private val supportApiService: BalyNetworkSupportApiService,
) {
    internal val supportEntity = MutableSharedFlow<SupportEntity>(replay = 1)

    @SuppressLint("CheckResult")
    suspend fun fetchSupport() = withDispatcherAndErrorHandler {
        supportApiService.supportCategory()
    }.also {
        SupportEntity().apply {
            val questionList = arrayListOf<SupportSubcategory>()
            categories = it.categories
            // Null category lists and null subcategory entries are skipped, so only non-null
            // frequent items reach the FAQ list.
            it.categories?.forEach { category ->
                category.supportSubcategories
                    ?.filter { subcategories -> subcategories?.isFrequent == true }
                    ?.let { frequents -> questionList.addAll(frequents.filterNotNull()) }
            }
            faqs = questionList.toList().sortedWith(FrequentWeightComparator())
        }.also { supportRepository -> supportEntity.emit(supportRepository) }
    }

    // Orders subcategories by frequent weight, highest first.
    class FrequentWeightComparator : Comparator<SupportSubcategory?> {
        override fun compare(o1: SupportSubcategory?, o2: SupportSubcategory?): Int {
            // The arguments are swapped to sort in descending order, and compareValues ranks null
            // lowest, so weights 3, null, 7 come out as 7, 3, null.
            return compareValues(o2?.frequentWeight, o1?.frequentWeight)
        }
    }
}
