/*
 * A presenter for StatusEditView. It keeps a Context from its injected constructor and a
 * field-injected NetworkApi, and declares the StatusEditType choices LEARNER and SERVICE.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class StatusEditPresenter extends BasePresenter<StatusEditView> {

  private final String TAG = "StatusEditPresenter";

  private Context context;

  @Inject
  NetworkApi networkApi;

  @Inject
  public StatusEditPresenter(Context context) {
    this.context = context;
  }

  public enum StatusEditType {
    LEARNER,
    SERVICE
  }

}
