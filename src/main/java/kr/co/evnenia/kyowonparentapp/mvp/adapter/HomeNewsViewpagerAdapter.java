/*
 * Pages through MainNews items in a seemingly endless loop. With two or more items, the pager
 * reports many more pages than items and maps each page back to an item by remainder. Each page is
 * a new HomeNewsViewPagerFragment given the matching item. A null list becomes empty, and then a
 * single page with null data is shown.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import androidx.legacy.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNews;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeNewsViewPagerFragment;

public class HomeNewsViewpagerAdapter extends FragmentStatePagerAdapter {

    private final String TAG = HomeNewsViewpagerAdapter.class.getSimpleName();

    public static final int LOOP_COUNT = 1000;     // 무한 루프를 위한 실제 전체 페이지 개수의 배수 설정
    private ArrayList<MainNews> listNews;

    public HomeNewsViewpagerAdapter(FragmentManager fm, ArrayList<MainNews> listNews) {
        super(fm);
        this.listNews = listNews;

        if(listNews == null) {
            this.listNews = new ArrayList<>();
        }
    }

    private MainNews getData(int position) {

        Log.d(TAG, "getData : position = " + position);

        if(listNews != null && listNews.size() > position) {
            return listNews.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // With 3 items the pager sees 3000 pages. With 0 or 1 item it sees just one page, so a
        // single item does not loop.
        if(listNews != null && listNews.size() > 1)
            return listNews.size() * LOOP_COUNT;
        else
            return 1;
    }

    /**
     * Maps a pager page to an item index. For example, page 1504 with 3 items gives 1504 % 3 = 1.
     * An empty list returns the page unchanged, which getData then turns into null.
     */
    public int getRealPosition(int position) {
        if(listNews != null && listNews.size() > 0) {
            return position % listNews.size();
        }

        return position;
    }

    @Override
    public Fragment getItem(int position) {

        HomeNewsViewPagerFragment fragment = new HomeNewsViewPagerFragment();
        fragment.setData(getData(getRealPosition(position)));
        return fragment;
    }
}
