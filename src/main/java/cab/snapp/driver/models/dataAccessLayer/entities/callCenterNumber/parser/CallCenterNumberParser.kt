/*
 * Tells the EntityType mechanism that a plain String found under the "call_center_number" key is
 * wrapped into a CallCenterNumberEntity by createEntity.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.parser

import app.core.EntityType
import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.CallCenterNumberEntity

class CallCenterNumberParser : EntityType<CallCenterNumberEntity, String> {
    override val entityKClass = CallCenterNumberEntity::class
    override val jsonKey = CallCenterNumberEntity.CALL_CENTER_NUMBER_KEY
    override val primitiveType = String::class

    override fun createEntity(primitive: String) = CallCenterNumberEntity(primitive)
}
