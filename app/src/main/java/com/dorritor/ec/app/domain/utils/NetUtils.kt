/*
 * Gathers Android connectivity checks, an MD5 hex digest, a key-sorted join of request parameter
 * values, and decryption of values kept in shared preferences. getEcMemberId reads a key name from
 * preferences, uses that name to fetch the stored encrypted id, and passes the id to getAESTools,
 * which tries two cipher transformations in turn. Failures in digesting, joining and decrypting
 * are caught and turned into the input string or an empty string rather than thrown.
 */
package com.dorritor.ec.app.domain.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

object NetUtils {

    /**
     * 获取当前网络状态 true为网络连接成功，否则网络连接失败
     */
    fun getNetState(context: Context): Boolean {

        // A missing connectivity service counts as offline. Otherwise, a null active network also
        // yields false.
        if (context.getSystemService(Context.CONNECTIVITY_SERVICE) == null) {
            return false
        }

        val connManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val currentNetworkInfo = connManager.activeNetworkInfo
        return if (currentNetworkInfo != null) {
            currentNetworkInfo.isAvailable
        } else false
    }

    fun isWiFiConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, and the elvis operator falls back to
        // false.
        val netWorkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.activeNetwork)
        return netWorkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)?:false
    }

    fun isMobileConnected(context:Context):Boolean{
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netWorkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.activeNetwork)
        return netWorkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)?:false
    }

    fun md5(str: String): String {
        try {
            val alg = MessageDigest.getInstance("md5")
            alg.update(str.toByteArray())
            val digest = alg.digest()
            return toHexString(digest)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when the MD5 algorithm is unavailable, in which case the input comes back
        // undigested.
        return str
    }

    private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    private fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // The infix calls and and ushr share a precedence and apply left to right, so this is
            // (b and 0xf0) ushr 4, and the mask removes toInt's sign extension. For example, byte
            // 0xAB is -85, and toInt gives 0xFFFFFFAB. The high nibble here yields 'a', and the
            // next line's low nibble yields 'b'.
            sb.append(HEX_DIGITS[bytes[i].toInt() and 0xf0 ushr 4])
            sb.append(HEX_DIGITS[bytes[i].toInt() and 0x0f])
        }
        return sb.toString()
    }


    /**
     *
     * @param map 请求参数
     * @param isRsa 是否加密
     * @return 按键排序后拼接的参数值
     */
    fun formatUrlParam(map: HashMap<String, String>, isRsa: Boolean): String {
        var urlParam = ""
        try {
            //获取所有参数对象
            val set = map.entries
            //对参数初始化排序
            val infoIds = ArrayList(set)
            // Sorting by key makes the output independent of HashMap order. For {b=2, a=1} the
            // result is "12": values are joined with no separator, and entries with an empty key
            // are skipped.
            Collections.sort(infoIds) { o1, o2 -> o1!!.key.compareTo(o2!!.key) }

            //定义拼接参数的字符串对象
            val sbu = StringBuffer()
            //进行参数的拼接
            for ((key, value) in infoIds) {
                if (key != "") {
                    if (isRsa) {
                        sbu.append("$value")
                    } else {
                        sbu.append("$value")
                    }
                    sbu.append("")
                }
            }
            //拼接完成的字符串
            urlParam = sbu.toString()
        } catch (e: Exception) {
        }
        return urlParam
    }

    /**
     * 用来解密数据
     *
     * @param str 加密后值
     * @param label 打印用标签
     * @return 返回解密后值
     */
    fun getAESTools(str: String, label: String): String {
        var result: String = ""
        try {
            if (str.isNotEmpty()) {
                val aes = AES()
                // An empty result from the GCM transformation triggers a second attempt with CBC.
                // Empty input or any exception leaves the result empty.
                result = aes.decrypt(str, "AES/GCM/NoPadding")

                if ("" == result) {
                    Log.e("", "解密值为空，用之前的加密方法再次解密试试")
                    result = aes.decrypt(str, "AES/CBC/PKCS5Padding")
                }

                Log.e("", label + "解密完成")
            }

        }catch (e: Exception) {
            e.printStackTrace()
        }
            return result
    }

    /***
     * 取会员Id
     */
    fun getEcMemberId(context :Context): String {
        // Two-step lookup: the value stored under Minkey names the preferences key that holds the
        // encrypted member id.
        val minKey = SharedPreferencesHelper.getSpValue("USER",context,"Minkey","")
        val ec_member_id = SharedPreferencesHelper.getSpValue("USER",context,minKey,"")
        return getAESTools(ec_member_id,"memberid")
    }

    /***
     * 取香港会员Id
     */
    fun getHKMemberId(context :Context): String{
        val hkmemberId = SharedPreferencesHelper.getSpValue("hkMemberID",context,"hkMemberID", "")
        Log.i("hkMemberID",hkmemberId)
        return hkmemberId
    }

    /***
     * 取香港会员appId
     */
    fun getHKAppId(context :Context): String {
        val hkappId = SharedPreferencesHelper.getSpValue("hkAppId",context, "hkAppId","")
        Log.i("hkAppId",hkappId)
        return hkappId
    }
}
