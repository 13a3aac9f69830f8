/*
 * Shared activity bindings: any module that includes this one must bind Activity, from which it
 * derives Context, Resources and a ProgressDialogProvider, each held once per activity scope.
 */
package kr.co.evnenia.kyowonparentapp.dagger.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import kr.co.evnenia.kyowonparentapp.dagger.PerActivity;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;

@Module
public abstract class BaseActivityModule {

    @Binds
    @PerActivity
    abstract Context activityContext(Activity activity);

    @Provides
    @PerActivity
    static Resources resources(Context context) {
        // Returns the application context's Resources rather than the activity's own.
        return context.getApplicationContext().getResources();
    }

    @Provides
    @PerActivity
    static ProgressDialogProvider provideProgress(Activity activity) {
        return new ProgressDialogProvider(activity);
    }


}
