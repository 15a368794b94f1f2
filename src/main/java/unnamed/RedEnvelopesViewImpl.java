/*
 * Builds and drives a screen that lists chat messages and red-envelope entries in a RecyclerView,
 * loading pages through an EnvelopePresenter. createView inflates the layout and immediately
 * requests type 100. setData renders a response and onError shows failures. The request type
 * decides whether the shared dataList is replaced (100), prepended to (101, pull refresh) or
 * appended to (102). markEnvelopeDone and showFingerOnNextEnvelope move a pointer flag to the last
 * undone envelope. Messages typed in the input dialog are appended locally before the presenter is
 * told.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.bean.redenvelope.HongBaoBeanList;
import com.garrilix.common.bean.redenvelope.HongBaoMessage1Bean;
import com.garrilix.common.bean.redenvelope.HongBaoMessage2Bean;
import com.garrilix.common.manager.XLinearLayoutManager;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.qws.widget.SingleClick;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.activity.RedEnvelopesActivity;
import com.brivalio.v.show.plays.dialog.ChatInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.drakeet.multitype.MultiTypeAdapter;

public class RedEnvelopesViewImpl implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    private String logTag = "ToolRedEnvelopesView";
    private RelativeLayout rootView;
    private Activity activity;
    EnvelopePresenter presenter;
    RecyclerView recyclerView;
    private ProgressBar progressBar;
    private XLinearLayoutManager layoutManager;
    /**
     * Single backing list for the adapter, holding HongBaoBean envelopes, HongBaoMessage1Bean
     * received messages and HongBaoMessage2Bean sent messages; initViews registers one binder per
     * class.
     */
    List<Object> dataList = new ArrayList<>();
    MultiTypeAdapter adapter;
    private HongBaoClickListener listener;
    private TextView emptyView;

    private ImageView refreshButton;
    private PullRefreshLayout refreshLayout;
    private ImageView finishButton;
    private TextView titleView;
    /**
     * Last response from a type 100 or 101 request; its pic is the avatar fallback for sent
     * messages.
     */
    HongBaoBeanList hongBaoList;

    private LinearLayout bottomLayout;;

    /**
     * Only stores the collaborators; no view exists until createView runs.
     */
    public RedEnvelopesViewImpl(Activity activity, EnvelopePresenter presenter, HongBaoClickListener listener) {
        this.activity = activity;
        this.presenter = presenter;
        this.listener = listener;
    }

    public void createView(Bundle savedInstanceState) {
        // Without an activity nothing is inflated, rootView stays null and getView returns null.
        if (activity == null) return;
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.red_envelopes_view, null);

        initViews();
    }


    private void initViews() {
        bottomLayout = rootView.findViewById(R.id.ll_bottom);
        refreshButton = rootView.findViewById(R.id.tool_red_Refresh);
        recyclerView = rootView.findViewById(R.id.tool_red_recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        progressBar = rootView.findViewById(R.id.loading_bar);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        finishButton = rootView.findViewById(R.id.iv_red_finish);
        titleView = rootView.findViewById(R.id.tv_title);
        // Gives the status-bar spacer the real status bar height so content starts below it.
        ViewUtil.setHeight((FrameLayout) rootView.findViewById(R.id.fl_status_bar), DimenUtil.getStatusBarHeight(activity));



        // The close button stays visible only when the host is a RedEnvelopesActivity.
        if (!(activity instanceof RedEnvelopesActivity)){
            finishButton.setVisibility(View.GONE);
        }

        bottomLayout.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        finishButton.setOnClickListener(this);

        // Maps each of the three item classes held in dataList to its binder; only envelopes
        // receive the click listener.
        adapter = new MultiTypeAdapter();
        adapter.register(HongBaoMessage1Bean.class, new HongBaoMessageLeftBinder());
        adapter.register(HongBaoMessage2Bean.class, new HongBaoMessage2ViewBinder());
        adapter.register(HongBaoBean.class, new ChatImageLeftViewBinder(listener));


        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // No item animator, so the full notifyDataSetChanged calls used throughout redraw without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);



        // Creation always triggers the first full load with type 100.
        requestData(100);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A null view or a too-fast click returns.
        if (v == null || ClickGuard.isFastClick()) {
            return;
        }
        int viewId = v.getId();

        // The bottom bar opens an input dialog whose send callback appends the typed text as a
        // local sent-message item.
        if (viewId == R.id.ll_bottom){//点击输入
            ChatInputDialog dialog = new ChatInputDialog();
            dialog.setSendListener(new ChatInputDialog.OnSendListener() {
                @Override
                public void onSend(String inputText) {
                    // Any missing presenter, adapter, view or list drops the message silently.
                    if (presenter == null || adapter == null || recyclerView == null || dataList == null){
                        return;
                    }

                    HongBaoMessage2Bean messageBean = new HongBaoMessage2Bean();
                    messageBean.setMsg(inputText);

                    AppConfigBean.UserDataBean userBean = AppConfig.config.getUserData();
                    String uname = "";
                    String avatar = "";
                    if (userBean != null) {
                        uname = userBean.getUname();
                        avatar =  userBean.getPic();
                    }

                    // An empty user name falls back to the fixed label. An empty avatar falls back
                    // to the loaded list's pic when one exists, otherwise it stays empty.
                    messageBean.setName(TextUtils.isEmpty(uname) ? "我"  : uname);
                    messageBean.setTouxiang(TextUtils.isEmpty(avatar) && hongBaoList != null ? hongBaoList.getPic() : avatar);
                    messageBean.setType(3);
                    dataList.add(messageBean);

                    // A message sent into an empty list hands the list to the adapter and refreshes
                    // it in full.
                    if (dataList.size() > 1){
                        // With a non-empty list only the tail is announced: with four items this
                        // calls notifyItemInserted(3) and then notifyItemRangeChanged(2, 3).
                        adapter.notifyItemInserted(dataList.size() - 1);
                        adapter.notifyItemRangeChanged(dataList.size() - 2, dataList.size() - 1);
                    } else {
                        hideEmptyView();
                        adapter.setItems(dataList);
                        adapter.notifyDataSetChanged();
                    }

                    recyclerView.scrollToPosition(dataList.size() - 1);
                    // The presenter hears of the message only after it is shown and scrolled to.
                    presenter.onMessageSent();
                }


            });

            // The host must be a FragmentActivity, or this cast throws ClassCastException.
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "chatInputDialog");


        }else if (viewId == R.id.empty_view){
            // The empty placeholder and the refresh icon both reload from scratch with type 100.
            requestData(100);
        }else if (viewId == R.id.tool_red_Refresh){
            requestData(100);
        }else if (viewId == R.id.iv_red_finish){
            activity.finish();
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses type 101, which setData inserts ahead of the existing items.
        requestData(101);
    }

    /**
     * True when there is no activity or it is finishing or destroyed; callers use it to skip view
     * work once the screen is gone.
     */
    public boolean isActivityGone() {
        boolean isGone = false;
        if (activity == null) {
            isGone = true;
        } else if (activity instanceof Activity) {
            Activity activity = (Activity) this.activity;
            isGone = activity.isFinishing() || activity.isDestroyed();
        }
        return isGone;
    }

    public View getView() {
        return rootView;
    }


    /**
     * The request type is ignored; every error is handled the same way.
     */
    public void onError(int requestType, String errorMsg) {
        showError(errorMsg);

    }

    public void showError(String error) {
        if (isActivityGone()) return;
        Logger.e(logTag, error);
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            // The empty placeholder appears only when the adapter has nothing listed, so a failed
            // refresh keeps existing items visible.
            if (adapter.getItems() == null || adapter.getItems().isEmpty()){
                showEmptyView();
            }else {
                hideEmptyView();
            }
        }
    }

    /**
     * bean must be non-null. requestType 100 replaces the list, 101 prepends entries and 102
     * appends them. Any other value changes no items but still rebinds the adapter and may move
     * the finger.
     */
    @SuppressLint("SetTextI18n")
    public void setData(HongBaoBeanList bean, int requestType) {
        if (isActivityGone()){
            return;
        }
        // A null list ignores the rest of the response, including the title, but clears the
        // loading state.
        if (bean.getList() == null){
            hideLoading();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }

        // Returning here leaves the loading spinner and refresh indicator as they were.
        if (dataList == null || adapter == null || recyclerView == null) {
            return;
        }

        int scrollPosition = 0;

        // The refresh icon is revealed once a non-null list arrives.
        if (refreshButton.getVisibility() != View.VISIBLE){
            refreshButton.setVisibility(View.VISIBLE);
        }

        // A global config flag hides the message input bar; otherwise it is made visible.
        if (AppConfig.config.isHide_red_qun_input()){
            bottomLayout.setVisibility(View.GONE);
        }else {
            if (bottomLayout.getVisibility() != View.VISIBLE){
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }

        hideLoading();
        hideEmptyView();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Only full loads and pull refreshes replace hongBaoList; appends keep the previous one.
        if (requestType == 100 || requestType == 101){
            hongBaoList = bean;
        }

        if (requestType == 100) {
            int peopleNum = bean.getPeople_num();

            // The member count is added in parentheses only when positive: 12 shows the city, the
            // fixed suffix and "(12)", while 0 or less shows no count.
            if (peopleNum <= 0){
                titleView.setText( bean.getCity() + "同城红包群");
            }else {
                titleView.setText(bean.getCity() + "同城红包群" + "(" + peopleNum + ")" );
            }

            dataList.clear();
            // This local list shadows the field, so the loop reads the response and writes through
            // this.dataList.
            List<HongBaoBean> dataList = bean.getList();

            if (dataList != null){
                for (int i = 0; i < dataList.size(); i++) {
                    HongBaoBean hongBaoBean = dataList.get(i);
                    if (hongBaoBean != null){
                        // Type 1 entries are rebuilt as HongBaoBean keeping hongbao_id, which
                        // markEnvelopeDone matches on; every other type becomes a
                        // HongBaoMessage1Bean without an id.
                        if (hongBaoBean.getType() == 1) {
                            HongBaoBean hongBao = new HongBaoBean();

                            hongBao.setMsg(hongBaoBean.getMsg());
                            hongBao.setName(hongBaoBean.getName());

                            hongBao.setTouxiang(hongBaoBean.getTouxiang());
                            hongBao.setType(hongBaoBean.getType());
                            hongBao.setHongbao_id(hongBaoBean.getHongbao_id());

                            this.dataList.add(hongBao);
                        } else {

                            HongBaoMessage1Bean message1Bean = new HongBaoMessage1Bean();
                            message1Bean.setMsg(hongBaoBean.getMsg());
                            message1Bean.setName(hongBaoBean.getName());

                            message1Bean.setTouxiang(hongBaoBean.getTouxiang());
                            message1Bean.setType(hongBaoBean.getType());
                            this.dataList.add(message1Bean);
                        }
                    }

                }
            }

        }else if (requestType == 101) {

            int peopleNum = bean.getPeople_num();

            if (peopleNum <= 0){
                titleView.setText( bean.getCity() + "同城红包群");
            }else {
                titleView.setText(bean.getCity() + "同城红包群" + "(" + peopleNum + ")" );
            }

            // Pull refresh gathers the response in a separate list so it can be inserted ahead of
            // the current items in one addAll.
            List<Object> newList = new ArrayList<>();
            List<HongBaoBean> oldList = bean.getList();

            if (oldList != null) {

                for (int i = 0; i < oldList.size(); i++) {
                    HongBaoBean hongBaoBean = oldList.get(i);

                    if (hongBaoBean != null){
                        if (hongBaoBean.getType() == 1) {

                            HongBaoBean hongBao = new HongBaoBean();
                            hongBao.setMsg(hongBaoBean.getMsg());
                            hongBao.setName(hongBaoBean.getName());

                            hongBao.setTouxiang(hongBaoBean.getTouxiang());
                            hongBao.setType(hongBaoBean.getType());
                            hongBao.setHongbao_id(hongBaoBean.getHongbao_id());

                            newList.add(hongBao);
                        } else {

                            HongBaoMessage1Bean message1Bean = new HongBaoMessage1Bean();
                            message1Bean.setMsg(hongBaoBean.getMsg());
                            message1Bean.setName(hongBaoBean.getName());

                            message1Bean.setTouxiang(hongBaoBean.getTouxiang());
                            message1Bean.setType(hongBaoBean.getType());

                            newList.add(message1Bean);
                        }
                    }

                }

                if (newList.size() > 0){

                    int i = newList.size() - 1;

                    // Scrolling to the last prepended item keeps the view near its old place: 20
                    // new entries scroll to position 19, and no entries leave scrollPosition at 0.
                    scrollPosition = i;

                    dataList.addAll(0, newList);

                }

            }

        }else if (requestType == 102) {// 不显示finger
            // Appends after the current items; the local list again shadows the field.
            List<HongBaoBean> dataList = bean.getList();

            if (dataList != null){

                for (int i = 0; i < dataList.size(); i++) {
                    HongBaoBean hongBaoBean = dataList.get(i);

                    if (hongBaoBean != null){
                        if (hongBaoBean.getType() == 1) {
                            HongBaoBean hongBao = new HongBaoBean();

                            hongBao.setMsg(hongBaoBean.getMsg());
                            hongBao.setName(hongBaoBean.getName());

                            hongBao.setTouxiang(hongBaoBean.getTouxiang());
                            hongBao.setType(hongBaoBean.getType());
                            hongBao.setHongbao_id(hongBaoBean.getHongbao_id());

                            this.dataList.add(hongBao);
                        } else {

                            HongBaoMessage1Bean message1Bean = new HongBaoMessage1Bean();
                            message1Bean.setMsg(hongBaoBean.getMsg());
                            message1Bean.setName(hongBaoBean.getName());

                            message1Bean.setTouxiang(hongBaoBean.getTouxiang());
                            message1Bean.setType(hongBaoBean.getType());
                            this.dataList.add(message1Bean);
                        }
                    }

                }

            }

        }

        // Every branch ends in a full rebind of the same list.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

        if (requestType == 100 || requestType == 102){

            recyclerView.scrollToPosition(dataList.size() - 1);


        }else if (requestType == 101) {

            recyclerView.scrollToPosition(scrollPosition);

        }


        //  没有显示finger的红包时，在最后一个未领取的红包上显示
        if (requestType != 102){
            // The filter looks for any envelope already flagged; the finger moves only when none
            // is, and type 102 never reaches this.
            List<Object> processList = dataList.stream().filter(n -> n instanceof HongBaoBean &&  ((HongBaoBean) n).isShowFinger()).collect(Collectors.toList());

            if (processList.isEmpty()){
                showFingerOnNextEnvelope();

            }

        }


        Logger.d(logTag, "position = " + scrollPosition);

    }

    /**
     * The spinner and placeholder change before the presenter check, so with no presenter the
     * spinner stays visible.
     */
    public void requestData(int requestType) {
        showLoading();
        hideEmptyView();
        if (presenter == null) return;
        presenter.requestData(requestType);

    }

    private void hideLoading() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);

    }

    private void hideEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
    }



    public void onPause(){
    }

    public void onDestroy(){
    }

    /**
     * Marks every envelope whose hongbao_id equals id as done and unflagged, then moves the
     * finger; an empty id or a missing list or adapter does nothing.
     */
    public void markEnvelopeDone(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (dataList == null || adapter == null) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            Object object = dataList.get(i);

            if (object != null && object instanceof HongBaoBean) {
                HongBaoBean hongBaoBean = (HongBaoBean) object;

                if (id.equals(hongBaoBean.getHongbao_id())) {
                    hongBaoBean.setDone(true);
                    hongBaoBean.setShowFinger(false);

                    // Runs once for each matching envelope, each time rebinding the whole list and
                    // reflagging the last undone envelope.
                    showFingerOnNextEnvelope();
                }
            }
        }
    }

    /**
     * Walks dataList from the end and flags the first undone HongBaoBean it meets, the lowest one
     * on screen. It then rebinds the adapter and scrolls one row above that envelope. Flags set
     * earlier on other envelopes are not cleared.
     */
    private void showFingerOnNextEnvelope() {
        // hand popup on new available envelope
        int position = -1;

        for (int i = dataList.size() - 1; i >= 0; i--) {
            // Messages and finished envelopes are skipped; if none qualify, position stays -1 and
            // nothing scrolls, though the adapter is still rebound.
            if (!(dataList.get(i) instanceof HongBaoBean) || ((HongBaoBean) dataList.get(i)).isDone()) {
                continue;
            }

            ((HongBaoBean)dataList.get(i)).setShowFinger(true);
            // Sets the same object back at its index, leaving the list content unchanged.
            dataList.set(i, dataList.get(i));

            position = i;
            break;
        }

        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

        if (position != -1) {
            // One row above the envelope, clamped at the top: index 5 scrolls to 4, and index 0
            // stays 0.
            int scrollPosition = position - 1 >= 0 ? position - 1 : position;
            recyclerView.scrollToPosition(scrollPosition);

        }
    }


}
