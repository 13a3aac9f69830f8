/*
 * Connects the fragment_more layout to typed, non-null references for the screen's buttons, check
 * boxes, image views, layouts and text fields. A caller either uses an inflate overload, which
 * builds the view tree and passes its root to bind, or hands an already inflated root straight to
 * bind. bind looks up each required child id in a fixed order and reaches the private constructor
 * only when every one is found. The first absent id ends the search with a NullPointerException
 * that names it. The root must be a ScrollView, and that same object serves as both getRoot() and
 * scrollMore.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

/**
 * Holds one final reference per bound view, and nothing changes after construction. Binding the
 * same root again yields references to the same view objects.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose ScrollView return type narrows the View
   * required by the ViewBinding interface.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers may use them without null checks.
   */
  @NonNull
  public final ImageButton btnFAQ;

  @NonNull
  public final ImageButton btnFindCenter;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnNews;

  @NonNull
  public final ImageButton btnNotice;

  @NonNull
  public final ImageButton btnQRReader;

  @NonNull
  public final ImageButton btnVersionInfo;

  /**
   * The checked state lives in the CheckBox itself; the binding stores only the reference and
   * neither reads nor saves that state.
   */
  @NonNull
  public final CheckBox checkBtnAutoLogin;

  @NonNull
  public final CheckBox checkBtnPush;

  @NonNull
  public final ImageView imageDoyoseBlog;

  @NonNull
  public final ImageView imageDoyoseChineseBlog;

  @NonNull
  public final ImageView imageDoyoseChineseInsta;

  @NonNull
  public final ImageView imageDoyoseChineseYoutube;

  @NonNull
  public final ImageView imageDoyoseInsta;

  @NonNull
  public final ImageView imageDoyoseYoutube;

  @NonNull
  public final ImageView imageEduInsta;

  @NonNull
  public final ImageView imageEduYoutube;

  @NonNull
  public final ImageView imageScienceYoutube;

  @NonNull
  public final ImageView imageSmartRedpenInsta;

  @NonNull
  public final ImageView imageSmartRedpenYoutube;

  @NonNull
  public final RelativeLayout layoutAddIntegrationId;

  @NonNull
  public final LinearLayout layoutChildrenSafeContainer;

  @NonNull
  public final RelativeLayout layoutLoginContainer;

  @NonNull
  public final LinearLayout layoutLoginVisibleContainer;

  @NonNull
  public final RelativeLayout layoutUserInfoContainer;

  /**
   * Refers to the same object as rootView, because bind takes it from a cast of the root rather
   * than from a child lookup.
   */
  @NonNull
  public final ScrollView scrollMore;

  @NonNull
  public final TextView txtCsCenterPhoneNumber;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtLoginNotice;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures every argument
   * is non-null before calling here.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnFAQ,
      @NonNull ImageButton btnFindCenter, @NonNull Button btnLogin, @NonNull ImageButton btnNews,
      @NonNull ImageButton btnNotice, @NonNull ImageButton btnQRReader,
      @NonNull ImageButton btnVersionInfo, @NonNull CheckBox checkBtnAutoLogin,
      @NonNull CheckBox checkBtnPush, @NonNull ImageView imageDoyoseBlog,
      @NonNull ImageView imageDoyoseChineseBlog, @NonNull ImageView imageDoyoseChineseInsta,
      @NonNull ImageView imageDoyoseChineseYoutube, @NonNull ImageView imageDoyoseInsta,
      @NonNull ImageView imageDoyoseYoutube, @NonNull ImageView imageEduInsta,
      @NonNull ImageView imageEduYoutube, @NonNull ImageView imageScienceYoutube,
      @NonNull ImageView imageSmartRedpenInsta, @NonNull ImageView imageSmartRedpenYoutube,
      @NonNull RelativeLayout layoutAddIntegrationId,
      @NonNull LinearLayout layoutChildrenSafeContainer, @NonNull RelativeLayout layoutLoginContainer,
      @NonNull LinearLayout layoutLoginVisibleContainer,
      @NonNull RelativeLayout layoutUserInfoContainer, @NonNull ScrollView scrollMore,
      @NonNull TextView txtCsCenterPhoneNumber, @NonNull TextView txtId,
      @NonNull TextView txtLoginNotice, @NonNull TextView txtName) {
    // Assignments only; the constructor does no lookup or validation of its own and relies on bind
    // for both.
    this.rootView = rootView;
    this.btnFAQ = btnFAQ;
    this.btnFindCenter = btnFindCenter;
    this.btnLogin = btnLogin;
    this.btnNews = btnNews;
    this.btnNotice = btnNotice;
    this.btnQRReader = btnQRReader;
    this.btnVersionInfo = btnVersionInfo;
    this.checkBtnAutoLogin = checkBtnAutoLogin;
    this.checkBtnPush = checkBtnPush;
    this.imageDoyoseBlog = imageDoyoseBlog;
    this.imageDoyoseChineseBlog = imageDoyoseChineseBlog;
    this.imageDoyoseChineseInsta = imageDoyoseChineseInsta;
    this.imageDoyoseChineseYoutube = imageDoyoseChineseYoutube;
    this.imageDoyoseInsta = imageDoyoseInsta;
    this.imageDoyoseYoutube = imageDoyoseYoutube;
    this.imageEduInsta = imageEduInsta;
    this.imageEduYoutube = imageEduYoutube;
    this.imageScienceYoutube = imageScienceYoutube;
    this.imageSmartRedpenInsta = imageSmartRedpenInsta;
    this.imageSmartRedpenYoutube = imageSmartRedpenYoutube;
    this.layoutAddIntegrationId = layoutAddIntegrationId;
    this.layoutChildrenSafeContainer = layoutChildrenSafeContainer;
    this.layoutLoginContainer = layoutLoginContainer;
    this.layoutLoginVisibleContainer = layoutLoginVisibleContainer;
    this.layoutUserInfoContainer = layoutUserInfoContainer;
    this.scrollMore = scrollMore;
    this.txtCsCenterPhoneNumber = txtCsCenterPhoneNumber;
    this.txtId = txtId;
    this.txtLoginNotice = txtLoginNotice;
    this.txtName = txtName;
  }

  /**
   * Returns the ScrollView that bind received, which is also the object held in scrollMore.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_ attributes have nothing to be resolved
   * against and are not turned into LayoutParams. Use the three-argument overload when they are
   * needed.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. With attachToRoot true,
    // inflate would return the parent, so false keeps root as the layout's own ScrollView. A
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the new tree, so a layout lacking any required id fails here even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and whose descendants contain every required id.
   * The returned binding points at those existing views and creates none.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the next. Only the return inside this block leaves
    // the method normally, so the code after the block runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still names the view just
      // found absent. Lookups run in declaration order, so when btnFAQ and txtName are both absent
      // only btnFAQ is reported.
      id = R.id.btnFAQ;
      ImageButton btnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnFAQ == null) {
        break missingId;
      }

      id = R.id.btnFindCenter;
      ImageButton btnFindCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCenter == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNews;
      ImageButton btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      ImageButton btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btnQRReader;
      ImageButton btnQRReader = ViewBindings.findChildViewById(rootView, id);
      if (btnQRReader == null) {
        break missingId;
      }

      id = R.id.btnVersionInfo;
      ImageButton btnVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnVersionInfo == null) {
        break missingId;
      }

      id = R.id.checkBtnAutoLogin;
      CheckBox checkBtnAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnAutoLogin == null) {
        break missingId;
      }

      id = R.id.checkBtnPush;
      CheckBox checkBtnPush = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnPush == null) {
        break missingId;
      }

      id = R.id.imageDoyoseBlog;
      ImageView imageDoyoseBlog = ViewBindings.findChildViewById(rootView, id);
      if (imageDoyoseBlog == null) {
        break missingId;
      }

      id = R.id.imageDoyoseChineseBlog;
      ImageView imageDoyoseChineseBlog = ViewBindings.findChildViewById(rootView, id);
      if (imageDoyoseChineseBlog == null) {
        break missingId;
      }

      id = R.id.imageDoyoseChineseInsta;
      ImageView imageDoyoseChineseInsta = ViewBindings.findChildViewById(rootView, id);
      if (imageDoyoseChineseInsta == null) {
        break missingId;
      }

      id = R.id.imageDoyoseChineseYoutube;
      ImageView imageDoyoseChineseYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageDoyoseChineseYoutube == null) {
        break missingId;
      }

      id = R.id.imageDoyoseInsta;
      ImageView imageDoyoseInsta = ViewBindings.findChildViewById(rootView, id);
      if (imageDoyoseInsta == null) {
        break missingId;
      }

      id = R.id.imageDoyoseYoutube;
      ImageView imageDoyoseYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageDoyoseYoutube == null) {
        break missingId;
      }

      id = R.id.imageEduInsta;
      ImageView imageEduInsta = ViewBindings.findChildViewById(rootView, id);
      if (imageEduInsta == null) {
        break missingId;
      }

      id = R.id.imageEduYoutube;
      ImageView imageEduYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageEduYoutube == null) {
        break missingId;
      }

      id = R.id.imageScienceYoutube;
      ImageView imageScienceYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageScienceYoutube == null) {
        break missingId;
      }

      id = R.id.imageSmartRedpenInsta;
      ImageView imageSmartRedpenInsta = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartRedpenInsta == null) {
        break missingId;
      }

      id = R.id.imageSmartRedpenYoutube;
      ImageView imageSmartRedpenYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartRedpenYoutube == null) {
        break missingId;
      }

      id = R.id.layoutAddIntegrationId;
      RelativeLayout layoutAddIntegrationId = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddIntegrationId == null) {
        break missingId;
      }

      id = R.id.layoutChildrenSafeContainer;
      LinearLayout layoutChildrenSafeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildrenSafeContainer == null) {
        break missingId;
      }

      id = R.id.layoutLoginContainer;
      RelativeLayout layoutLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginContainer == null) {
        break missingId;
      }

      id = R.id.layoutLoginVisibleContainer;
      LinearLayout layoutLoginVisibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginVisibleContainer == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoContainer;
      RelativeLayout layoutUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoContainer == null) {
        break missingId;
      }

      // scrollMore is the root view itself, so it is cast rather than looked up and can never be
      // reported missing. A root of any other type throws ClassCastException here, after all
      // earlier lookups have passed.
      ScrollView scrollMore = (ScrollView) rootView;

      id = R.id.txtCsCenterPhoneNumber;
      TextView txtCsCenterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCsCenterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtLoginNotice;
      TextView txtLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginNotice == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root is passed twice, once as rootView and
      // once as scrollMore.
      return new FragmentMoreBinding((ScrollView) rootView, btnFAQ, btnFindCenter, btnLogin, btnNews,
          btnNotice, btnQRReader, btnVersionInfo, checkBtnAutoLogin, checkBtnPush, imageDoyoseBlog,
          imageDoyoseChineseBlog, imageDoyoseChineseInsta, imageDoyoseChineseYoutube,
          imageDoyoseInsta, imageDoyoseYoutube, imageEduInsta, imageEduYoutube, imageScienceYoutube,
          imageSmartRedpenInsta, imageSmartRedpenYoutube, layoutAddIntegrationId,
          layoutChildrenSafeContainer, layoutLoginContainer, layoutLoginVisibleContainer,
          layoutUserInfoContainer, scrollMore, txtCsCenterPhoneNumber, txtId, txtLoginNotice,
          txtName);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // <package>:id/btnLogin when btnLogin was missing, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
