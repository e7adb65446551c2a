/*
 * Fixes the JsonCallback result type to Int? for the coin reward parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.tools.config.JsonCallback

class CoinRewardCallback : JsonCallback<Int?>() {}
