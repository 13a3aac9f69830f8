/*
 * Holds one user record from a network result, including its child and service fields, and copies
 * it through an Android Parcel by hand. writeToParcel and the nested Creator must handle the same
 * fields in the same order, since a Parcel has no field names. The serviceInfos list is written as
 * a null marker, then a count, then each element written in place.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserInfo(
        var currentChild : Boolean = false,
        var userno : String? = null,
        var userid : String? = null,
        var passwd : String? = null,
        var usernm : String? = null,
        var birth : String? = null,
        var gender : String? = null,
        var hp : String? = null,
        var email : String? = null,
        var userdi : String? = null,
        var joinpath : String? = null,
        var userStatus : String? = null,
        var regdt : String? = null,
        var serviceName : String? = null,
        var serviceUserKey : String? = null,
        var childno : String? = null,
        var serviceChildKey : String? = null,
        val photoUrl : String? = null,
        var serviceInfos: ArrayList<ServiceInfo>? = ArrayList()

): Parcelable {

    /**
     * No field holds a file descriptor, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean goes out as an int; the reader treats any nonzero value as true.
        writeInt(if (currentChild) 1 else 0)
        // Strings are written in declared order, and createFromParcel reads them back in that same
        // order, so a new field must be added at the same position on both sides.
        writeString(userno)
        writeString(userid)
        writeString(passwd)
        writeString(usernm)
        writeString(birth)
        writeString(gender)
        writeString(hp)
        writeString(email)
        writeString(userdi)
        writeString(joinpath)
        writeString(userStatus)
        writeString(regdt)
        writeString(serviceName)
        writeString(serviceUserKey)
        writeString(childno)
        writeString(serviceChildKey)
        writeString(photoUrl)
        // Null marker, then the element count and each element
        val infos = serviceInfos
        // For example, null writes [0], an empty list writes [1, 0], and a list of two writes [1,
        // 2, element, element].
        if (infos == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(infos.size)
            for (info in infos) {
                // Each element writes itself inline, so ServiceInfo's creator must consume exactly
                // what ServiceInfo.writeToParcel produces, or the fields that follow go out of
                // step.
                info.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(source: Parcel): UserInfo {
            val currentChild = source.readInt() != 0
            val userno = source.readString()
            val userid = source.readString()
            val passwd = source.readString()
            val usernm = source.readString()
            val birth = source.readString()
            val gender = source.readString()
            val hp = source.readString()
            val email = source.readString()
            val userdi = source.readString()
            val joinpath = source.readString()
            val userStatus = source.readString()
            val regdt = source.readString()
            val serviceName = source.readString()
            val serviceUserKey = source.readString()
            val childno = source.readString()
            val serviceChildKey = source.readString()
            val photoUrl = source.readString()
            // This mirrors the writer: a 0 marker gives null, otherwise the count sets the
            // capacity and the number of elements read.
            val serviceInfos: ArrayList<ServiceInfo>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<ServiceInfo>(size).apply {
                    // parcelableCreator looks up ServiceInfo's Parcelable creator, which reads one
                    // element.
                    repeat(size) { add(parcelableCreator<ServiceInfo>().createFromParcel(source)) }
                }
            }
            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            return UserInfo(currentChild, userno, userid, passwd, usernm, birth, gender, hp, email, userdi,
                    joinpath, userStatus, regdt, serviceName, serviceUserKey, childno, serviceChildKey, photoUrl,
                    serviceInfos)
        }

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
