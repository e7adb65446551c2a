package com.renrilix.happystep.config

/**
 * Holds fixed documentation links; callers can read them only through the companion getters.
 */
class DocLinks {

    companion object DocLinksCompanion{
        // 第一个文档链接
        private const val FIRST_DOC_URL = "https://docs.example/doc/first-doc"
        // 第二个文档链接
        private const val SECOND_DOC_URL = "https://docs.example/doc/second-doc"

        // 获取第一个文档链接
        fun getFirstDocUrl(): String {
            return FIRST_DOC_URL
        }

        // 获取第二个文档链接
        fun getSecondDocUrl(): String {
            return SECOND_DOC_URL
        }
    }
}
