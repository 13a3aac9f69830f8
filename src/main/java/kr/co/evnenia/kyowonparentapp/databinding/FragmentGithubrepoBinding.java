/*
 * Binds the fragment_githubrepo layout to final fields: a LinearLayout root holding a
 * RecyclerView, two Spinners, an EditText and a Button. Both inflate overloads pass the new tree
 * to bind. bind finds all five children by id and throws a NullPointerException naming the first
 * one absent. Because the constructor is private and only bind calls it, every field of an
 * instance is set.
 */
package kr.co.evnenia.kyowonparentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evnenia.kyowonparentapp.R;

public final class FragmentGithubrepoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView githubRepoRecylerView;

  @NonNull
  public final Spinner orderSpinner;

  @NonNull
  public final EditText repoInputText;

  @NonNull
  public final Button repoSearchBtn;

  @NonNull
  public final Spinner sortingSpinner;

  private FragmentGithubrepoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView githubRepoRecylerView, @NonNull Spinner orderSpinner,
      @NonNull EditText repoInputText, @NonNull Button repoSearchBtn,
      @NonNull Spinner sortingSpinner) {
    this.rootView = rootView;
    this.githubRepoRecylerView = githubRepoRecylerView;
    this.orderSpinner = orderSpinner;
    this.repoInputText = repoInputText;
    this.repoSearchBtn = repoSearchBtn;
    this.sortingSpinner = sortingSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGithubrepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGithubrepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_githubrepo, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGithubrepoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The resource ids are snake_case, while each field is the camelCase form of the same words;
      // for example, repo_search_btn becomes repoSearchBtn.
      id = R.id.github_repo_recyler_view;
      RecyclerView githubRepoRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (githubRepoRecylerView == null) {
        break missingId;
      }

      // orderSpinner and sortingSpinner share the Spinner type, so only their ids tell them apart.
      // Swapping the ids would bind each field to the other widget without any error.
      id = R.id.order_spinner;
      Spinner orderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderSpinner == null) {
        break missingId;
      }

      id = R.id.repo_input_text;
      EditText repoInputText = ViewBindings.findChildViewById(rootView, id);
      if (repoInputText == null) {
        break missingId;
      }

      id = R.id.repo_search_btn;
      Button repoSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (repoSearchBtn == null) {
        break missingId;
      }

      id = R.id.sorting_spinner;
      Spinner sortingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortingSpinner == null) {
        break missingId;
      }

      return new FragmentGithubrepoBinding((LinearLayout) rootView, githubRepoRecylerView,
          orderSpinner, repoInputText, repoSearchBtn, sortingSpinner);
    }
    // If sorting_spinner were the only missing view, the four earlier lookups would succeed, id
    // would be left at R.id.sorting_spinner, and its resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
