/*
 * Turns an HTTP response into the data payload of a BaseResponse envelope for RxHttp's asParser.
 * It throws ParseException when the code is not a success.
 */
package com.renrilix.happystep.tools.config

import com.renrilix.happystep.model.BaseResponse
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter
import java.lang.reflect.Type

open class JsonCallback<T> : TypeParser<T> {
    protected constructor() {}
    constructor(type: Type) : super(type) {}

    /**
     * 解析外层BaseResponse，code不为1000时抛出业务错误
     */
    @Throws(ParseException::class)
    override fun onParse(response: Response): T {
        // The whole body is read as BaseResponse with the type arguments from types, so data holds T.
        val bean = Converter.c<BaseResponse<*>>(response, BaseResponse::class.java, *types)
        var data = bean.data
        // When T is String or Int, a null payload becomes an empty string or zero, so callers get
        // a value instead of null; for any other type it stays null.
        if (data == null && types[0] == String::class.java) data = "" as T
        if (data == null && types[0] == Int::class.javaObjectType) data = 0 as T
        if (bean.code != 1000)
            throw ParseException(
                bean.code.toString(),
                bean.message,
                response
            )
        return data as T
    }
}
