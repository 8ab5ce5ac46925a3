/*
 * Withdrawal-record response for kotlinx.serialization, holding a code, a message and a list of
 * records; every property has a default, so absent JSON keys decode as empty values.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithDrawRecordModel(

	var code: Int = 0,

	var msg: String = "",

	var result: Result = Result()

) {
	/**
	 * The list is nullable, so an explicit JSON null stays null rather than becoming empty.
	 */
	@Serializable
	data class Result(

		@SerialName(value = "txian_list")
		var txianList: List<Txian>? = listOf()

	) {
		/**
		 * A single record, with money and status kept as raw strings.
		 */
		@Serializable
		data class Txian(

			@SerialName(value = "create_time")
			var createTime: String = "",

			@SerialName(value = "is_big")
			var isBig: Boolean=false,

			var money: String = "",

			@SerialName(value = "new_status")
			var newStatus: String = "",

			var status: String = "",

			var uid: String = "",

			@SerialName(value = "apptype")
			var appType: String = "",

			var title: String = ""

		)

	}

}
