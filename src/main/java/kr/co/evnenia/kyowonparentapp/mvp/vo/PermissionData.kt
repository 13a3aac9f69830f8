/*
 * Carries a permission, its display name and a grant result across Parcel boundaries, writing and
 * reading fields in one fixed order.
 */
package kr.co.evnenia.kyowonparentapp.mvp.vo

import android.os.Parcel
import android.os.Parcelable

data class PermissionData(
        var permission : String? = null,
        var permissionNm : String? = null,
        var grantResult : Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(permission)
        out.writeString(permissionNm)
        out.writeInt(grantResult)
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<PermissionData> {
        override fun createFromParcel(parcel: Parcel): PermissionData {
            return PermissionData(parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PermissionData?> {
            return arrayOfNulls(size)
        }
    }

}
