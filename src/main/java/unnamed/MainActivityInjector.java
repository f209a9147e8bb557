/*
 * Entry point of the activity component that Hilt generates: through it HiltMainActivityBase has
 * the component inject MainActivity.
 */
package unnamed;

import com.norbelia.dog.MainActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
