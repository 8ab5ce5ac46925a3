/*
 * Maps a JSON reply of code, msg and result; defaults let absent keys deserialize.
 */
package com.example.lib_base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExitRewardInfo(

  @SerialName("code")
  var code : Int = 0,

  @SerialName("msg")
  var msg : String = "",

  @SerialName("result")
  var result : Result = Result()

) {

  /**
   * JSON keys differ from property names: gold becomes reward, user_gold becomes gold, user_money
   * becomes money.
   */
  @Serializable
  data class Result (

    @SerialName("gold")
    var reward: String = "", //  奖励金币数
     @SerialName("user_gold")
    var gold: String = "",  // 剩余金币数


    @SerialName("user_money")
    var money: String = ""  //剩余余额

  )

}
