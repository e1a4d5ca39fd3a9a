package app.core

import app.core.vA1

data class CanceledShiftResponseModel @JvmOverloads constructor(

	@vA1("shiftSettingID")
	val shiftSettingID: Int? = null,

) : BaseResponse()
