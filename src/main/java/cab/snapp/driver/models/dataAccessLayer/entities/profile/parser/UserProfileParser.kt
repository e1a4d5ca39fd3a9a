/*
 * Reads a driver profile JSON object into a UserProfile by streaming through Moshi's JsonReader.
 * fromJson walks the top-level object and hands each nested object to its own private parse
 * method, which may call others; vehicle info, for example, calls the item-type, inspection and
 * insurance parsers. Each parse method opens its object, matches names against its own precomputed
 * Options list, fills a freshly constructed entity, skips unrecognized names and closes the
 * object, so the reader ends just past the object it started on. Writing is not supported.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.profile.parser

import app.core.OfferOptionsEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileBankInfoDate
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileFinancialInfo
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileInspection
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileInsurance
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileItemType
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileLicense
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfilePersonalInfo
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileServiceType
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileVehicleInfo
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UserProfileParser : JsonAdapter<UserProfile>() {
    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the numeric branches in fromJson. The same holds for every Options list below and its parse
     * method.
     */
    private val userProfileOption = JsonReader.Options.of(
        "rating",
        "approved_terms_version",
        "city_id",
        "unique_id",
        "referral_code",
        "is_profile_approved",
        "personal_info",
        "license",
        "vehicle_info",
        "service_type",
        "financial_info",
        "new_service_package_shown"
    )

    private val personalInfoOption = JsonReader.Options.of(
        "first_name",
        "last_name",
        "photo_url",
        "cellphone",
        "email",
        "id_number"
    )

    private val licenseOption = JsonReader.Options.of(
        "issuance_date",
        "valid_for",
        "type",
        "number"
    )

    /**
     * One shared shape for license type, fuel type, model and color, each an object with an id and
     * a name.
     */
    private val itemTypeOption = JsonReader.Options.of(
        "id",
        "name"
    )

    private val vehicleInfoOption = JsonReader.Options.of(
        "vin",
        "production_year",
        "has_traffic_license",
        "fuel_type",
        "model",
        "color",
        "plate_number_image_url",
        "inspection",
        "insurance"
    )

    private val inspectionOption = JsonReader.Options.of(
        "date",
        "expiration"
    )

    private val insuranceOption = JsonReader.Options.of(
        "number",
        "expiration"
    )

    private val serviceTypeOption = JsonReader.Options.of(
        "is_delivery",
        "type",
        "name",
        "can_change_regular_offer_state",
        "receive_regular_offer"
    )

    private val financialInfoOption = JsonReader.Options.of(
        "holder_name",
        "card_number",
        "bank_name",
        "iban",
        "date"
    )

    private val bankInfoDateOption = JsonReader.Options.of(
        "date",
        "timezone_type",
        "timezone"
    )


    /**
     * Parses the date object nested in financial info. Keys missing from the JSON leave fields as
     * the no-argument constructor set them, and this holds for every parse method here.
     */
    private fun parseDataResponse(reader: JsonReader): ProfileBankInfoDate {
        val dataResponse = ProfileBankInfoDate()
        // Precondition for every parse method: the next value must be a JSON object, or
        // beginObject throws.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(bankInfoDateOption)) {
                0 -> dataResponse.date = reader.nextString()
                // timezone_type is read as an Int, while date and timezone stay strings.
                1 -> dataResponse.timezoneType = reader.nextInt()
                2 -> dataResponse.timezone = reader.nextString()
                else -> skip(reader)
            }
        }

        reader.endObject()
        return dataResponse
    }

    private fun parseFinancialInfoResponse(reader: JsonReader): ProfileFinancialInfo {
        val financialInfo = ProfileFinancialInfo()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(financialInfoOption)) {
                0 -> financialInfo.holderName = reader.nextString()
                1 -> financialInfo.cardNumber = reader.nextString()
                2 -> financialInfo.bankName = reader.nextString()
                3 -> financialInfo.iban = reader.nextString()
                // The date key holds an object rather than a string, so it is delegated to
                // parseDataResponse, which consumes it fully.
                4 -> financialInfo.date = parseDataResponse(reader)
                else -> skip(reader)
            }
        }

        reader.endObject()
        return financialInfo
    }

    private fun parseInspectionResponse(reader: JsonReader): ProfileInspection {
        val inspection = ProfileInspection()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(inspectionOption)) {
                0 -> inspection.date = reader.nextString()
                1 -> inspection.expiration = reader.nextString()
                else -> skip(reader)
            }
        }

        reader.endObject()
        return inspection
    }

    private fun parseInsuranceResponse(reader: JsonReader): ProfileInsurance {
        val insurance = ProfileInsurance()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(insuranceOption)) {
                // The insurance number, like the license number, is read as a Long, so a
                // non-integral value makes the reader throw.
                0 -> insurance.number = reader.nextLong()
                1 -> insurance.expiration = reader.nextString()
                else -> skip(reader)
            }
        }

        reader.endObject()
        return insurance
    }

    private fun parseItemTypeResponse(reader: JsonReader): ProfileItemType {
        val itemType = ProfileItemType()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(itemTypeOption)) {
                0 -> itemType.id = reader.nextInt()
                1 -> itemType.name = reader.nextString()
                else -> skip(reader)
            }
        }


        reader.endObject()
        return itemType
    }

    private fun parseLicenseResponse(reader: JsonReader): ProfileLicense {
        val license = ProfileLicense()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(licenseOption)) {
                0 -> license.issuanceDate = reader.nextString()
                1 -> license.validFor = reader.nextInt()
                // The license type is an id/name object, parsed with the shared item-type parser.
                2 -> license.type = parseItemTypeResponse(reader)
                3 -> license.number = reader.nextLong()
                else -> skip(reader)
            }
        }

        reader.endObject()
        return license
    }

    private fun parsePersonalInfoResponse(reader: JsonReader): ProfilePersonalInfo {
        val personalInfo = ProfilePersonalInfo()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(personalInfoOption)) {
                0 -> personalInfo.firstName = reader.nextString()
                1 -> personalInfo.lastName = reader.nextString()
                2 -> personalInfo.photoUrl = reader.nextString()
                3 -> personalInfo.cellphone = reader.nextString()
                4 -> personalInfo.email = reader.nextString()
                5 -> personalInfo.idNumber = reader.nextString()
                else -> skip(reader)
            }
        }

        reader.endObject()
        return personalInfo
    }

    private fun parseServiceTypeResponse(reader: JsonReader): ProfileServiceType {
        val serviceType = ProfileServiceType()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(serviceTypeOption)) {
                0 -> serviceType.isDelivery = reader.nextBoolean()
                1 -> {
                    // The type arrives as a numeric string; unknown values map to null
                    val typeValue = reader.nextString().toInt()
                    serviceType.type = ServiceTypeEnum.values().find { it.value == typeValue }
                }
                2 -> serviceType.name = reader.nextString()
                3 -> serviceType.canChangeRegularOfferState = reader.nextBoolean()
                // receive_regular_offer is stored as an Int, unlike the Boolean flag just above
                // it.
                4 -> serviceType.receiveRegularOffer = reader.nextInt()
                else -> skip(reader)
            }
        }

        reader.endObject()
        return serviceType
    }

    private fun parseVehicleInfoResponse(reader: JsonReader): ProfileVehicleInfo {
        val vehicleInfo = ProfileVehicleInfo()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(vehicleInfoOption)) {
                0 -> vehicleInfo.vin = reader.nextString()
                1 -> vehicleInfo.productionYear = reader.nextString()
                // has_traffic_license is read with nextInt into trafficLicenseState, so the JSON
                // must carry a number rather than true or false.
                2 -> vehicleInfo.trafficLicenseState = reader.nextInt()
                3 -> vehicleInfo.fuelType = parseItemTypeResponse(reader)
                4 -> vehicleInfo.model = parseItemTypeResponse(reader)
                5 -> vehicleInfo.color = parseItemTypeResponse(reader)
                6 -> vehicleInfo.plateNumberImageUrl = reader.nextString()
                7 -> vehicleInfo.inspection = parseInspectionResponse(reader)
                8 -> vehicleInfo.insurance = parseInsuranceResponse(reader)
                else -> skip(reader)
            }
        }

        reader.endObject()
        return vehicleInfo
    }

    // Skips an unrecognized name together with its value
    private fun skip(reader: JsonReader) {
        // When no option matches, selectName returns -1 without consuming the name, so the name
        // must be skipped before its value. That value may be any JSON type, including a nested
        // object or array.
        reader.skipName()
        reader.skipValue()
    }

    /**
     * Entry point, also used by ProfileParser for its profile key. It returns a new UserProfile
     * even for an empty object, and only keys present in the JSON overwrite the defaults.
     */
    override fun fromJson(reader: JsonReader): UserProfile {
        val response = UserProfile()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(userProfileOption)) {
                // rating is read as a Double, so an integer such as 4 becomes 4.0.
                0 -> response.rating = reader.nextDouble()
                1 -> response.approvedTermsVersion = reader.nextInt()
                2 -> response.cityId = reader.nextInt()
                3 -> response.uniqueId = reader.nextString()
                4 -> response.referralCode = reader.nextString()
                5 -> response.isProfileApproved = reader.nextBoolean()
                6 -> response.personalInfo = parsePersonalInfoResponse(reader)
                7 -> response.license = parseLicenseResponse(reader)
                8 -> response.vehicleInfo = parseVehicleInfoResponse(reader)
                9 -> response.serviceType = parseServiceTypeResponse(reader)
                10 -> response.financialInfo = parseFinancialInfoResponse(reader)
                // readJsonValue turns the value into plain maps, lists and scalars. Gson then
                // re-serializes these to a tree and binds it to OfferOptionsEntity using Gson's
                // own field mapping. A new Gson instance is built each time this key appears.
                11 -> response.newServicePackageShown = Gson().run { fromJson(toJsonTree(reader.readJsonValue()), OfferOptionsEntity::class.java) }
                else -> skip(reader)
            }
        }

        reader.endObject()
        return response
    }

    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        // This adapter only reads, so any attempt to serialize a UserProfile through it throws
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }
}
