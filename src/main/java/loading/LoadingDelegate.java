/*
 * The host owns a single loading flag: isLoading reads it, and acceptLoadingStatus overwrites it
 * with the given value.
 */
package loading;

import android.view.View;

/**
 * What the share row needs from its host: a flag telling whether a share link is being built,
 * and the view a failure message is anchored on. SettingsActivity implements it and
 * SettingsAdapter hands it to ShareLoadingHolder.
 */
public interface LoadingDelegate {

    boolean isLoading();

    void acceptLoadingStatus(boolean value);

    View getCoodinatorView();
}
