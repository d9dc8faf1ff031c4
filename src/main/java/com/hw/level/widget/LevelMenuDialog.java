/*
 * Drives a bottom dialog where the user walks a tree of MenuData items across up to five list
 * columns held as ViewPager pages. Column one comes from MenuUtil's getPositions("-1"), and each
 * click looks up the next column with the clicked item's fid. A null lookup makes the clicked item
 * final: it goes to the MenuItemClickListener and the dialog closes. Otherwise the next column's
 * page is appended and the pager scrolls to the second-to-last page. The last clicked list and row
 * are kept so the optional confirm button can deliver that item.
 */
package com.hw.level.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hw.level.R;
import com.hw.level.adapter.MenuDialogAdapter;
import com.hw.level.adapter.MyPagerAdapter;
import com.hw.level.data.MenuData;
import com.hw.level.util.MenuUtil;
import com.hw.level.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级显示
 */
public class LevelMenuDialog extends SecondMenuDialog {

    private LinearLayout mRootView;
    private MyViewPager mViewPager;
    /**
     * Pages currently given to the pager, in column order; it starts with the first two columns,
     * and click handlers append or trim the rest before calling notifyDataSetChanged on the
     * pager's adapter, which was built from this list.
     */
    private List<View> views = new ArrayList<>();

    /**
     * Each column is a separately inflated copy of the same list layout; its adapter is created on
     * the first click that fills it and reused through setData afterwards, except column one's,
     * which initViews builds.
     */
    private ListView mListView1;
    private View view1;
    private MenuDialogAdapter mListView1Adapter;

    private ListView mListView2;
    private View view2;
    private MenuDialogAdapter mListView2Adapter;

    private ListView mListView3;
    private View view3;
    private MenuDialogAdapter mListView3Adapter;

    private ListView mListView4;
    private View view4;
    private MenuDialogAdapter mListView4Adapter;

    private ListView mListView5;
    private View view5;
    private MenuDialogAdapter mListView5Adapter;

    /**
     * Single receiver of the final item; when it is null a final choice still closes the dialog.
     */
    private MenuItemClickListener menuItemClickListener;
    private View mContentView;
    private Context context;

    public LevelMenuDialog(Context context, List<MenuData> data) {
        super(context);
        this.context = context;
        // Must run before initViews, which reads the first column with getPositions("-1") from
        // what is registered here.
        MenuUtil.getInstance().initPositions(data);
        mContentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_level_menu, null);
        initViews();
        // Wraps the inflated content in the base dialog's container, which also sets the window
        // size and position.
        setMyContentView(mContentView);
    }


    /**
     * The button confirms whatever row was tapped last. mPosition and level stay -1 until a row
     * is clicked, so a tap before any selection only shows a toast.
     */
    public void setRightOnClickListener() {

        setButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPosition != -1 && level != -1 && adapterView != null) {
                    // Reads the row back from whichever list was clicked last, using that list's
                    // data as it is now.
                    MenuData data = (MenuData) adapterView.getItemAtPosition(mPosition);
                    setDictItemClickListener(data);
                } else {
                    ToastUtil.showShort(context, "请选择内容");
                }
            }
        });
    }

    /**
     * Routes to the overridden setTitle, which writes the dialog's own title view.
     */
    public void setTipTitle(String title) {
        setTitle(title);
    }


    private void initViews() {
        mRootView = mContentView.findViewById(R.id.rootview);
        mViewPager = mContentView.findViewById(R.id.viewpager);
        // A limit of 4 keeps every page of the five-column maximum alive whichever page is
        // current, instead of the default of one page on each side.
        mViewPager.setOffscreenPageLimit(4);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view1 = inflater.inflate(R.layout.view_list_dialog_menu, null);
        view2 = inflater.inflate(R.layout.view_list_dialog_menu, null);
        view3 = inflater.inflate(R.layout.view_list_dialog_menu, null);
        view4 = inflater.inflate(R.layout.view_list_dialog_menu, null);
        view5 = inflater.inflate(R.layout.view_list_dialog_menu, null);
        mListView1 = view1.findViewById(R.id.listView);
        mListView2 = view2.findViewById(R.id.listView);
        mListView3 = view3.findViewById(R.id.listView);
        mListView4 = view4.findViewById(R.id.listView);
        mListView5 = view5.findViewById(R.id.listView);
        // The first column holds the list MenuUtil returns for the key "-1".
        List<MenuData> postions = MenuUtil.getInstance().getPositions("-1");
        mListView1Adapter = new MenuDialogAdapter(mContext, postions);
        // Columns one and three are gray without dividers, while columns two, four and five are
        // white and keep the adapter's default divider setting.
        mListView1Adapter.setHasDivider(false);
        mListView1Adapter.setNormalBackgroundResource(R.color.menuDialog_bg_gray);
        mListView1.setBackgroundResource(R.color.menuDialog_bg_gray);
        mListView1.setAdapter(mListView1Adapter);

        // Only the first two columns are pages at start; column two has no adapter and stays empty
        // until a first-column row with children is clicked.
        views.add(view1);
        views.add(view2);
        mViewPager.setAdapter(new MyPagerAdapter(views));
        // Touches anywhere on the root layout are passed to the pager, so swipes outside the pages
        // still scroll it; the listener returns whatever the pager returns.
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remember the clicked list and row for the confirm button; level records which
                // column (1 to 5) the selection came from.
                adapterView = parent;
                mPosition = position;
                level = 1;
                if (mListView1Adapter != null) {
                    mListView1Adapter.setSelectedPos(position);
                    mListView1Adapter.setSelectedBackgroundResource(R.drawable.select);
                }
                // Column two is refilled below, so its old selection is cleared with -1.
                if (mListView2Adapter != null) {
                    mListView2Adapter.setSelectedPos(-1);
                }
                // Clicking column one collapses the pager back to its first two pages, whatever
                // deeper columns were open.
                if (views.contains(view4)) {
                    views.remove(view4);
                }
                if (views.contains(view5)) {
                    views.remove(view5);
                }
                if (views.contains(view3)) {
                    views.remove(view3);
                }
                // The pager's adapter learns of the shrunk list before the lookup, so the trimming
                // happens even when the clicked item turns out to be final.
                mViewPager.getAdapter().notifyDataSetChanged();
                MenuData data = (MenuData) parent.getItemAtPosition(position);
                List<MenuData> postions = MenuUtil.getInstance().getPositions(data.fid);
                // A null lookup means the item has no next column: column two is emptied and the
                // item is delivered at once, closing the dialog.
                if (postions == null) {
                    if (mListView2Adapter != null) {
                        mListView2Adapter.setData(new ArrayList<MenuData>());
                        mListView2Adapter.notifyDataSetChanged();
                    }
                    setDictItemClickListener(data);
                    return;
                }
                // The adapter is created once, on the first click that has children, and only its
                // data is swapped on later clicks.
                if (mListView2Adapter == null) {
                    mListView2Adapter = new MenuDialogAdapter(mContext, postions);
                    mListView2Adapter.setNormalBackgroundResource(R.color.white);
                    mListView2.setBackgroundResource(R.color.white);
                    mListView2.setAdapter(mListView2Adapter);
                } else {
                    mListView2Adapter.setData(postions);
                    mListView2Adapter.notifyDataSetChanged();
                }
            }
        });
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterView = parent;
                mPosition = position;
                level = 2;
                if (mListView2Adapter != null) {
                    mListView2Adapter.setSelectedPos(position);
                    mListView2Adapter.setSelectedBackgroundResource(R.drawable.select);
                }
                MenuData data = (MenuData) parent.getItemAtPosition(position);
                List<MenuData> postions = MenuUtil.getInstance().getPositions(data.fid);
                // For a final item the views list is left as it is, since the dialog is dismissed
                // right after delivery.
                if (postions == null) {
                    if (mListView3Adapter != null) {
                        mListView3Adapter.setData(new ArrayList<MenuData>());
                        mListView3Adapter.notifyDataSetChanged();
                    }
                    setDictItemClickListener(data);
                    return;
                }
                if (mListView3Adapter == null) {
                    mListView3Adapter = new MenuDialogAdapter(mContext, postions);
                    mListView3Adapter.setHasDivider(false);
                    mListView3Adapter.setNormalBackgroundResource(R.color.menuDialog_bg_gray);
                    mListView3.setBackgroundResource(R.color.menuDialog_bg_gray);
                    mListView3.setAdapter(mListView3Adapter);
                } else {
                    mListView3Adapter.setData(postions);
                    mListView3Adapter.notifyDataSetChanged();
                }
                if (mListView3Adapter != null) {
                    mListView3Adapter.setSelectedPos(-1);
                }

                // Pages beyond column two are removed and view3 is appended once, so views becomes
                // [view1, view2, view3] whatever was open before.
                if (views.contains(view4)) {
                    views.remove(view4);
                }
                if (views.contains(view3)) {
                    views.remove(view3);
                }
                if (views.contains(view5)) {
                    views.remove(view5);
                }
                views.add(view3);
                mViewPager.getAdapter().notifyDataSetChanged();
                // The move runs 200 ms later, after the pager has been notified of the new page;
                // with three pages it targets index 1, and size - 2 matches MyViewPager's scroll
                // limit of getWidth() times (count - 2).
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(views.size() - 2);

                    }
                }, 200);
            }
        });


        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterView = parent;
                mPosition = position;
                // Column three records level 3 and, when its item has children, opens column four
                // as the fourth page.
                level = 3;
                if (mListView3Adapter != null) {
                    mListView3Adapter.setSelectedPos(position);
                    mListView3Adapter.setSelectedBackgroundResource(R.drawable.select);
                }
                MenuData data = (MenuData) parent.getItemAtPosition(position);
                List<MenuData> postions = MenuUtil.getInstance().getPositions(data.fid);
                if (postions == null) {
                    if (mListView4Adapter != null) {
                        mListView4Adapter.setData(new ArrayList<MenuData>());
                        mListView4Adapter.notifyDataSetChanged();
                    }
                    setDictItemClickListener(data);
                    return;
                }
                if (mListView4Adapter == null) {
                    mListView4Adapter = new MenuDialogAdapter(mContext, postions);
                    mListView4Adapter.setNormalBackgroundResource(R.color.white);
                    mListView4.setBackgroundResource(R.color.white);
                    mListView4.setAdapter(mListView4Adapter);
                } else {
                    mListView4Adapter.setData(postions);
                    mListView4Adapter.notifyDataSetChanged();
                }
                // Fresh level-4 data must not keep a highlight from an earlier branch.
                mListView4Adapter.setSelectedPos(-1);
                // Only pages after column three are trimmed; view3 is kept, then view4 is
                // appended, giving four pages and a move to index 2.
                if (views.contains(view4)) {
                    views.remove(view4);
                }
                if (views.contains(view5)) {
                    views.remove(view5);
                }
                views.add(view4);
                mViewPager.getAdapter().notifyDataSetChanged();
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(views.size() - 2);

                    }
                }, 200);
            }
        });

        mListView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterView = parent;
                mPosition = position;
                level = 4;
                if (mListView4Adapter != null) {
                    mListView4Adapter.setSelectedPos(position);
                    mListView4Adapter.setSelectedBackgroundResource(R.drawable.select);
                }
                MenuData data = (MenuData) parent.getItemAtPosition(position);
                List<MenuData> postions = MenuUtil.getInstance().getPositions(data.fid);
                if (postions == null) {
                    if (mListView5Adapter != null) {
                        mListView5Adapter.setData(new ArrayList<MenuData>());
                        mListView5Adapter.notifyDataSetChanged();
                    }
                    setDictItemClickListener(data);
                    return;
                }
                if (mListView5Adapter == null) {
                    mListView5Adapter = new MenuDialogAdapter(mContext, postions);
                    mListView5Adapter.setNormalBackgroundResource(R.color.white);
                    mListView5.setBackgroundResource(R.color.white);
                    mListView5.setAdapter(mListView5Adapter);
                } else {
                    mListView5Adapter.setData(postions);
                    mListView5Adapter.notifyDataSetChanged();
                }
                // view5 is the deepest page, so only it needs removing before it is appended
                // again; the pager then moves to index 3 of five.
                if (views.contains(view5)) {
                    views.remove(view5);
                }
                views.add(view5);
                mViewPager.getAdapter().notifyDataSetChanged();
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(views.size() - 2);

                    }
                }, 200);
            }
        });

        // Column five is the deepest: any click delivers its item directly without a child lookup,
        // and the stored selection for the confirm button is not updated.
        mListView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuData data = (MenuData) parent.getItemAtPosition(position);
                setDictItemClickListener(data);
            }
        });


    }

    /**
     * Calls the listener if one is set and then always dismisses, so a final choice closes the
     * dialog even with no listener.
     */
    private void setDictItemClickListener(MenuData data) {
        if (null != menuItemClickListener) {
            menuItemClickListener.onMenuItemClick(data);
        }
        this.dismiss();
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public final void addOnMenuItemClickListener(MenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    /**
     * Receives the item the user finally picked, either a row without children or the row
     * confirmed by the button.
     */
    public interface MenuItemClickListener {

        void onMenuItemClick(MenuData data);

    }


    /**
     * Shared by the item listeners and the confirm button: the list that was clicked last.
     */
    private AdapterView<?> adapterView = null;
    /**
     * Row index in adapterView; -1 until a row in columns one to four is clicked.
     */
    private int mPosition = -1;

    /**
     * Column of the last click, 1 to 4; the button only checks that it is not -1.
     */
    private int level = -1;
}
