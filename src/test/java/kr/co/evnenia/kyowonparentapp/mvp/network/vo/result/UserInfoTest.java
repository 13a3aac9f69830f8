/*
 * Checks that UserInfo and its list of ServiceInfo survive writing to a Parcel and reading back
 * through CREATOR. roundTrip writes, rewinds and reads, then checks that the read consumed exactly
 * the bytes written. A writer and a reader that disagree on their fields therefore fail there,
 * even when the compared values happen to match.
 */
package kr.co.evnenia.kyowonparentapp.mvp.network.vo.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Builds a ServiceInfo that differs between calls only by name and child key; the trailing
     * nulls and the final true are the same for every call.
     */
    private static ServiceInfo service(String name, String childKey) {
        return new ServiceInfo("3", name, 1000L, 2000L, "img", "app://run", "아이 (남)", "50",
                "ev-" + childKey, childKey, "user-1", "title " + name, "sub", null, null, null, null,
                null, null, null, null, null, null, null, null, true);
    }

    private static UserInfo roundTrip(UserInfo in) {
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Rewinds to the start, or the read would begin past the written data.
        parcel.setDataPosition(0);
        UserInfo out = UserInfo.CREATOR.createFromParcel(parcel);
        // Read and write must cover the same bytes; a field written but not read, or read but not
        // written, leaves the position off the size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return out;
    }

    @Test
    public void learnerWithTwoServicesSurvivesAParcel() {
        ArrayList<ServiceInfo> services = new ArrayList<>();
        services.add(service("수학", "c1"));
        services.add(service("국어", "c1"));
        UserInfo in = new UserInfo(true, "1", "mom", null, "김엄마", "2015", "F", null, null, null,
                null, null, null, "svc", "user-1", "c1", "c1", "photo", services);

        UserInfo out = roundTrip(in);

        assertTrue(out.getCurrentChild());
        assertEquals("김엄마", out.getUsernm());
        assertEquals("photo", out.getPhotoUrl());
        assertEquals(2, out.getServiceInfos().size());
        assertEquals("국어", out.getServiceInfos().get(1).getServiceName());
        assertEquals(2000L, out.getServiceInfos().get(0).getLearningEndDate());
        // fields outside the parcel come back as their defaults
        assertNull(out.getServiceInfos().get(0).getLevelSub());
        assertFalse(out.getServiceInfos().get(0).getUsableid());
    }

    @Test
    public void nullAndEmptyServiceListsStayApart() {
        // An explicit null list must come back null, while the default constructor's list comes
        // back empty, not null.
        UserInfo withNull = new UserInfo();
        withNull.setServiceInfos(null);
        assertNull(roundTrip(withNull).getServiceInfos());
        assertTrue(roundTrip(new UserInfo()).getServiceInfos().isEmpty());
    }
}
