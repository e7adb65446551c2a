/*
 * Fixes JsonCallback's type to MsgData, which MessageActivity.getList parses responses into.
 */
package com.renrilix.happystep.ui.activity

import com.renrilix.happystep.model.profile.MsgData
import com.renrilix.happystep.tools.config.JsonCallback

class MessageListToken : JsonCallback<MsgData>()
