/*
 * Stand-in for dagger-android-support's AndroidSupportInjection, for androidx fragments (the
 * published one takes the old support library Fragment). Not the real library.
 */
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * Injects the fragment through the first HasSupportFragmentInjector found among its parent
     * fragments, then its activity, then the application. Throws IllegalArgumentException when
     * there is none.
     */
    public static void inject(Fragment fragment) {
        // No null check on the returned injector here; Dagger's throws when
        // supportFragmentInjector() gives null.
        findInjector(fragment).supportFragmentInjector().inject(fragment);
    }

    private static HasSupportFragmentInjector findInjector(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
