/*
 * Pages through ServiceInfo entries, one HomeMembershipViewPagerFragment per entry, on the legacy
 * android.app fragment state pager. A null list is replaced with an empty one, so getCount then
 * returns zero and no page is built.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeMembershipViewPagerFragment;

public class HomeMembershipViewpagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<ServiceInfo> listData;

    public HomeMembershipViewpagerAdapter(FragmentManager fm, ArrayList<ServiceInfo> listData) {
        super(fm);
        this.listData = listData;

        if(listData == null) {
            this.listData = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    /**
     * Returns null for a position at or past the end. Positions the pager asks for stay below
     * getCount, which is the list size.
     */
    private ServiceInfo getData(int position) {
        if(listData != null && listData.size() > position) {
            return listData.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {

        // Each page fragment is created from its index and then handed the entry at that same
        // index.
        HomeMembershipViewPagerFragment fragment = HomeMembershipViewPagerFragment.getInstance(position);
        fragment.setData(getData(position));
        return fragment;
    }
}
