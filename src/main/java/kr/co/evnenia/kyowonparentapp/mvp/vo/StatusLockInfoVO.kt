/*
 * Tracks locked learners and, per learner name, the names of their locked services.
 */
package kr.co.evnenia.kyowonparentapp.mvp.vo

// 이용현황 정지 서비스 VO
data class StatusLockInfoVO (
    // 이용정지 학습자 목록
    @JvmField
    var lockedLearners: ArrayList<String> = ArrayList(),

    @JvmField
    var lockedServices : MutableMap<String,ArrayList<String>> = HashMap()
) {
    /**
     * Inserts an empty list for an unseen name, so this never returns null.
     */
    fun getLockedServices(learnerNm: String): ArrayList<String>? {
        if (lockedServices[learnerNm] == null) {
            lockedServices[learnerNm] = ArrayList()
        }
        return lockedServices.get(learnerNm)
    }

    fun setLockedServices(usernm: String, lockedService: String) {
        // Throws if the name has no list yet; call getLockedServices for it first.
        lockedServices[usernm]!!.add(lockedService)
    }

    fun setLockedServices(lockedService: Map<String,ArrayList<String>>) {
        // Copies only the outer map; the inner lists stay shared with the caller.
        this.lockedServices = HashMap(lockedService)
    }

}
