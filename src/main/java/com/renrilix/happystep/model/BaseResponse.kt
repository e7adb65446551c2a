package com.renrilix.happystep.model

/**
 * The server's envelope around every answer: code 1000 is success, message explains a failure, data is
 * the answer itself.
 */
class BaseResponse<T> {
    /**
     * Starts at 0, not 1000, so an unfilled response reads as a failure.
     */
    var code: Int = 0
    var message: String? = null
    var data: T? = null
}
