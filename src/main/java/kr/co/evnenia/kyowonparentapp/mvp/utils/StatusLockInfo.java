/*
 * Keeps the lock state of learners, and of each learner's services, for the current parent. That
 * state sits in one StatusLockInfoVO, saved through PreferenceUtil and keyed by parent id. The
 * single instance starts with an empty VO. setPreferenceUtil must run before setParentId, which
 * loads the parent's stored state, and before any change call. Each lock or unlock that changes
 * something saves the VO and then reloads it, so the in-memory copy matches what was stored.
 */
package kr.co.evnenia.kyowonparentapp.mvp.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.vo.StatusLockInfoVO;

/**
 * 공통 Locked Status
 */
public class StatusLockInfo {

    private static StatusLockInfo instance;

    private Context context;

    /**
     * Static, so it is shared even though the instance method setPreferenceUtil sets it.
     */
    private static PreferenceUtil preferenceUtil;

    private StatusLockInfoVO statusLockInfoVO;

    private String parentId;

    private StatusLockInfo() {
        initStatusLockInfo();
    }

    public static StatusLockInfo getInstance() {

        if (instance == null) {
            synchronized (StatusLockInfo.class) {
                instance = new StatusLockInfo();
            }
        }

        return instance;
    }

    public void setPreferenceUtil(Context context, PreferenceUtil preferenceUtil) {

        this.context = context;

        StatusLockInfo.preferenceUtil = preferenceUtil;
    }

    private void initStatusLockInfo() {

        if (statusLockInfoVO == null) {
            statusLockInfoVO = new StatusLockInfoVO();
        }

    }

    private void getStatusLockInfo(String parent_id) {

        statusLockInfoVO = preferenceUtil.getPrfStatusLockInfo(parent_id);

        printLog();

    }

    /**
     * Also replaces the in-memory VO with the one stored for this parent and logs it. Later saves
     * use this id as the key.
     */
    public void setParentId(String parentId) {

        this.parentId = parentId;

        getStatusLockInfo(parentId);

    }

    public ArrayList<String> getLockedLearners() {

        return statusLockInfoVO.lockedLearners;

    }

    public ArrayList<String> getLockedServices(String learnerId) {

        return statusLockInfoVO.getLockedServices(learnerId);

    }

    //활성화 비활성화 설정. 선택된 자녀를 기준으로 전체 서비스 적용.
    public void changedLearnerLockStatus(String learnerId, boolean isUnlocked) {

        // Unlocking removes the learner from lockedLearners and clears the list getLockedServices
        // returns for them. Locking adds the learner once. If the learner is already in the
        // requested state, nothing is saved.
        boolean isLearnerInLockedLearners = statusLockInfoVO.lockedLearners.contains(learnerId);

        if (isUnlocked) {
            if (isLearnerInLockedLearners) {

                //해당 사용자 서비스도 삭제한다.
                statusLockInfoVO.lockedLearners.remove(learnerId);
                statusLockInfoVO.getLockedServices(learnerId).clear();

                preferenceUtil.savePrfStatusLockInfo(parentId, statusLockInfoVO);

                statusLockInfoVO = preferenceUtil.getPrfStatusLockInfo(parentId);
            }

        }
        else {
            //해당 사용자가 없을때만 추가한다.
            if (!isLearnerInLockedLearners) {
                statusLockInfoVO.lockedLearners.add(learnerId);

                preferenceUtil.savePrfStatusLockInfo(parentId, statusLockInfoVO);

                statusLockInfoVO = preferenceUtil.getPrfStatusLockInfo(parentId);
            }
        }
    }

    //활성화 비활성화 설정. 각각 서비스 적용.
    public void changedServiceLockStatus(String learnerId, String serviceId, boolean isLockedStatus) {

        // Locking adds serviceId to the learner's list only if it is absent; unlocking removes it
        // only if it is present. Repeated calls with the same state therefore write nothing.
        boolean isServiceInLockedServices = statusLockInfoVO.getLockedServices(learnerId).contains(serviceId);

        //잠금 설정이 되는 경우
        if (isLockedStatus) {
            //이미 포함되어 있다면 아무것도 할게 없다.
            if (!isServiceInLockedServices) {
                statusLockInfoVO.getLockedServices(learnerId).add(serviceId);

                preferenceUtil.savePrfStatusLockInfo(parentId, statusLockInfoVO);

                statusLockInfoVO = preferenceUtil.getPrfStatusLockInfo(parentId);
            }

        }
        //잠금 해제 되는 경우
        else {

            if (isServiceInLockedServices) {
                statusLockInfoVO.getLockedServices(learnerId).remove(serviceId);

                preferenceUtil.savePrfStatusLockInfo(parentId, statusLockInfoVO);

                statusLockInfoVO = preferenceUtil.getPrfStatusLockInfo(parentId);
            }
        }
    }

    public void printLog() {
        Log.e("###", "StatusLockInfo :: printLog statusLockInfoVO(" + new Gson().toJson(statusLockInfoVO) + ")");
    }

}
