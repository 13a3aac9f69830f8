/*
 * Stand-in for dagger-android-support's HasSupportFragmentInjector, for androidx fragments (the
 * published one takes the old support library Fragment). Not the real library.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Implemented by the fragment, activity or application that injects the fragments below it.
 */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
