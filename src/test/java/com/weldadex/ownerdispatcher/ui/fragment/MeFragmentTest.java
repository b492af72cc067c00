/*
 * Checks the seeded owner's Me tab: the name, phone and status text, and that each entry row
 * starts the matching activity. A second test changes the avatar through the photo picker and
 * crop. It then checks that the logo stored on the backend account equals the one held in the user
 * session. meTab switches to the tab before looking up MeFragment's view, so the fragment is
 * present when searched for.
 */
package com.weldadex.ownerdispatcher.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valsavan.base.widget.ProgressImageView;
import com.weldadex.ownerdispatcher.AppTest;
import com.weldadex.ownerdispatcher.MainActivity;
import com.weldadex.ownerdispatcher.manager.UserSession;
import com.weldadex.ownerdispatcher.ui.activity.AccountSettingActivity;
import com.weldadex.ownerdispatcher.ui.activity.DriverManagerActivity;
import com.weldadex.ownerdispatcher.ui.activity.FeedbackActivity;
import com.weldadex.ownerdispatcher.ui.activity.VehicleManagerActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

public class MeFragmentTest extends AppTest {

    /** The Me tab of the logged-in seeded owner. */
    private static View meTab(MainActivity main) {
        // The tab's radio button is clicked first so that MeFragment has been added before the
        // lookup below.
        click(main, R.id.rbMe);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView();
    }

    @Test
    public void showsTheAccountAndOpensItsEntries() {
        MainActivity main = login();
        View me = meTab(main);
        assertEquals("张明", text(me, R.id.tvName));
        assertEquals(MOBILE, text(me, R.id.tvPhone));
        assertEquals(string(R.string.driver_auth_status2), text(me, R.id.tvStatus));
        // Each entry is checked only by the activity intent it starts.
        click(me.findViewById(R.id.rlDrivers));
        nextIntent(DriverManagerActivity.class);
        click(me.findViewById(R.id.rlVehicles));
        nextIntent(VehicleManagerActivity.class);
        click(me.findViewById(R.id.rlFeedback));
        nextIntent(FeedbackActivity.class);
        click(me.findViewById(R.id.ivSetting));
        nextIntent(AccountSettingActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarChangeUploadsTheCroppedPicture() throws IOException {
        MainActivity main = login();
        ProgressImageView avatar = meTab(main).findViewById(R.id.ivAvatar);
        click(avatar);
        // The album option is chosen, then pickPicture and cropPicture deliver the picked and
        // cropped picture results to the activity.
        pick(string(R.string.owner_auth_photo_sel));
        pickPicture(main);
        cropPicture(main);
        // The avatar's progress indicator turns off once the upload ends, so waiting on it orders
        // the checks after the upload.
        waitUntil(() -> !avatar.getShowProgress());
        String logo = backend.records("accounts", "mobile", MOBILE).get(0).get("userLogo").getAsString();
        assertEquals(logo, UserSession.getInstance().getLoginVo().getAccount().getUserLogo());
    }
}
