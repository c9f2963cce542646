/*
 * Keeps the app's persisted settings in the default MMKV instance: session, chosen line, init
 * config, user, proxy URL, consent flags and package lists. Objects are turned into JSON with
 * GsonUtils when written and parsed back when read, while flags and strings are stored directly.
 * initKv must run before any other call, because every accessor goes through kv.
 */
package app.session

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.tencent.mmkv.MMKV
import com.tt.txjsq.entity.InitEntity
import com.tt.txjsq.entity.LineInfoEntity
import com.tt.txjsq.entity.UserEntity

object KvStore {
    /**
     * Assigned only by initKv; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var kv: MMKV

    fun initKv() {
        kv = MMKV.defaultMMKV()
    }

    /**
     * Falls back to an empty string when no session is stored, so isSessionValid treats a missing
     * session as invalid.
     */
    fun getSession(): String{
        return  kv.decodeString("session","").toString()
    }
    /**
     * Parses the JSON that setChosenLine writes under "CHOOSE_LINE".
     */
    fun getChosenLine(): LineInfoEntity? {
        return GsonUtils.fromJson(kv.decodeString("CHOOSE_LINE"), LineInfoEntity::class.java)
    }

    fun setUser(user: UserEntity) {
        kv.encode("USER", GsonUtils.toJson(user))
    }

    fun getInit(): InitEntity {
        return GsonUtils.fromJson(kv.decodeString("init"), InitEntity::class.java)
    }

    fun isAppListAllowed(): Boolean {
        return kv.decodeBool("is_choose", false)
    }

    fun setAppListAllowed(allowed: Boolean) {
        // The consent to list the installed apps for smart mode, asked once.
        kv.encode("is_choose", allowed)
    }

    fun setSession(session: String) {
        kv.encode("session", session)
    }

    fun setChosenLine(line: LineInfoEntity?) {
        kv.encode("CHOOSE_LINE", GsonUtils.toJson(line))
    }

    fun setInit(init: InitEntity) {
        kv.encode("init", GsonUtils.toJson(init))
    }

    /**
     * True only when the stored session is a non-empty string; after clearSession removes the key,
     * this turns false.
     */
    fun isSessionValid(): Boolean{
        return ObjectUtils.isNotEmpty(getSession())
    }


    fun setFirstLaunch(isFirst: Boolean) {
        kv.encode("is_first", isFirst)
    }


    fun isAgreementAccepted(): Boolean{
        return kv.decodeBool("app_agreement", false)
    }

    fun setAgreementAccepted(isAgreement: Boolean) {
        kv.encode("app_agreement", isAgreement)
    }
    fun clearSession(){
        kv.removeValueForKey("session")
    }

    /**
     * Defaults to true, unlike the other flags here, so a fresh install counts as a first launch
     * until setFirstLaunch(false) is stored.
     */
    fun isFirstLaunch(): Boolean{
        return kv.decodeBool("is_first", true)
    }
    fun setProxyUrl(proxyUrl: String) {
        kv.encode("STOCKS", proxyUrl)
    }
    /**
     * The package lists are stored as raw strings and come back null if never written.
     */
    fun getSpeedDisallowedPackages(): String? {
        return kv.decodeString("speed_disallowed_packages")
    }
    fun getSpeedAllowedPackages(): String? {
        return kv.decodeString("speed_allowed_packages")
    }
    fun setSpeedAllowedPackages(allowedPackages: String?) {
        kv.encode("speed_allowed_packages",allowedPackages)
    }
    /**
     * Reads the value that setProxyUrl stores under "STOCKS", or an empty string if there is none.
     */
    fun getProxyUrl(): String{
        return  kv.decodeString("STOCKS","").toString()
    }

}
