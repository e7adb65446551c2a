/*
 * Fixes the JsonCallback result type to Double for the rookie reward parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.tools.config.JsonCallback

class DrawRookieCallback : JsonCallback<Double>() {}
