/*
 * Fixes the JsonCallback result type to String? for the take-reward parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.tools.config.JsonCallback

class TakeRewardCallback : JsonCallback<String?>() {}
