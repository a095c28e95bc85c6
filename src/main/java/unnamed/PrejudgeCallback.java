package unnamed;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

/**
 * Receives the prejudge answer.
 */
public interface PrejudgeCallback {
    /**
     * PrivacyJudgeManager calls this once per callback it queues. A failed request still arrives
     * here, with the bean marked as nature.
     */
    void onResult(PrejudgeNatureBean bean);
}
