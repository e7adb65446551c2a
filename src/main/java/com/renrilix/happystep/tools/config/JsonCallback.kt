package com.renrilix.happystep.tools.config

import com.renrilix.happystep.model.BaseResponse
import k.n.h.d_2
import k.n.k.c
import okhttp3.Response
import java.lang.reflect.Type

open class JsonCallback<T> : c<T> {
    protected constructor() {}
    constructor(type: Type) : super(type) {}

    /**
     * 解析外层BaseResponse，code不为1000时抛出业务错误
     */
    @Throws(d_2::class)
    override fun a(response: Response): T {
        // The whole body is read as BaseResponse with the type arguments from a, so data holds T.
        val bean = k.n.n.c.c<BaseResponse<*>>(response, BaseResponse::class.java, *a)
        var data = bean.data
        // A null data becomes "" or 0 for String or Int results, so callers of those types never
        // get null.
        if (data == null && a[0] == String::class.java) data = "" as T
        if (data == null && a[0] == Int::class.javaObjectType) data = 0 as T
        // The code check comes after the defaults, and any code other than 1000 throws even when
        // data is present.
        if (bean.code != 1000)
            throw d_2(
                bean.code.toString(),
                bean.message,
                response
            )
        return data as T
    }
}
