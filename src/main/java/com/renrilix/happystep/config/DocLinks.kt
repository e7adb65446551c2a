/*
 * Holds the privacy-policy and user-agreement document addresses as private constants and exposes
 * them only through two companion getters.
 */
package com.renrilix.happystep.config

class DocLinks {

    /**
     * The companion is named, so Kotlin callers write DocLinks.getPrivacyPolicyUrl() while Java
     * callers go through DocLinks.DocLinksCompanion.
     */
    companion object DocLinksCompanion{
        // 隐私协议链接
        private const val PRIVACY_POLICY_URL = "https://docs.example/doc/first-doc"
        // 用户协议链接
        private const val USER_AGREEMENT_URL = "https://docs.example/doc/second-doc"

        // 获取隐私协议链接
        fun getPrivacyPolicyUrl(): String {
            return PRIVACY_POLICY_URL
        }

        // 获取用户协议链接
        fun getUserAgreementUrl(): String {
            return USER_AGREEMENT_URL
        }
    }
}
