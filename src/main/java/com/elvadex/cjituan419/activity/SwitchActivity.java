/*
 * Lets the user choose one of four URLs from Utils.configBean (getUrl, getUrl2, getUrl3, getUrl4)
 * in a list where each row carries a check box. The check box listeners keep at most one box
 * checked and write the choice into the shared Utils.URL_CURRENT. The confirm button returns that
 * URL as the CURRENT_URL extra with result code RESULT_FIRST_USER and closes the screen. onCreate
 * builds the list first because the initial check state needs the boxes that initGroupListView
 * creates. Utils.configBean must already be set, since every branch reads its getters.
 */
package com.elvadex.cjituan419.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.common.logger.Logger;
import com.elvadex.cjituan419.R;
import com.elvadex.cjituan419.utils.Utils;

public class SwitchActivity extends AppCompatActivity {

    private XUIGroupListView xuiGroupListView;
    /**
     * Rows and boxes are paired by number; rows 1 to 4 map to getUrl, getUrl2, getUrl3 and getUrl4
     * in that order, and to CURRENT_LINE values 1 to 4.
     */
    private XUICommonListItemView itemWithCustomUrl1;
    private SmoothCheckBox smoothCheckBox1;
    private XUICommonListItemView itemWithCustomUrl2;
    private SmoothCheckBox smoothCheckBox2;
    private XUICommonListItemView itemWithCustomUrl3;
    private SmoothCheckBox smoothCheckBox3;
    private XUICommonListItemView itemWithCustomUrl4;
    private SmoothCheckBox smoothCheckBox4;
    private ButtonView buttonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        xuiGroupListView = findViewById(R.id.groupLisView);
        // Must run after xuiGroupListView is found, because it adds the section to that view, and
        // before the check-state block below, which uses the boxes it creates.
        initGroupListView();
        buttonView = findViewById(R.id.switchConfirm);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Sends whatever Utils.URL_CURRENT holds at tap time; if the user picked nothing,
                // that is the value it had when this screen opened.
                Logger.d("CURRENT_URL = " + Utils.URL_CURRENT);
                intent.putExtra("CURRENT_URL", Utils.URL_CURRENT);
                // Uses RESULT_FIRST_USER rather than RESULT_OK, so a caller must test for this
                // code to read the extra.
                setResult(RESULT_FIRST_USER, intent);
                finish();
            }
        });

        // Restores the check state from the current URL. Comparisons run in order, so if two
        // config URLs are equal, the lower-numbered row wins. If URL_CURRENT matches none of them,
        // no box is set here.
        if (Utils.URL_CURRENT.equals(Utils.configBean.getUrl())) {
            smoothCheckBox1.setChecked(true);
            smoothCheckBox2.setChecked(false);
            smoothCheckBox3.setChecked(false);
            smoothCheckBox4.setChecked(false);
        } else if (Utils.URL_CURRENT.equals(Utils.configBean.getUrl2())) {
            smoothCheckBox1.setChecked(false);
            smoothCheckBox2.setChecked(true);
            smoothCheckBox3.setChecked(false);
            smoothCheckBox4.setChecked(false);
        } else if (Utils.URL_CURRENT.equals(Utils.configBean.getUrl3())) {
            smoothCheckBox1.setChecked(false);
            smoothCheckBox2.setChecked(false);
            smoothCheckBox3.setChecked(true);
            smoothCheckBox4.setChecked(false);
        } else if (Utils.URL_CURRENT.equals(Utils.configBean.getUrl4())) {
            smoothCheckBox1.setChecked(false);
            smoothCheckBox2.setChecked(false);
            smoothCheckBox3.setChecked(false);
            smoothCheckBox4.setChecked(true);
        }

    }

    /**
     * Builds four rows, each with its own check box as a custom accessory, and puts them in one
     * titled section sharing one row-click listener.
     */
    private void initGroupListView() {
        /**
         *第一个自定义UI条目
         */
        itemWithCustomUrl1 = xuiGroupListView.createItemView("线路一");
        itemWithCustomUrl1.setAccessoryType(XUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        smoothCheckBox1 = new SmoothCheckBox(this);
        smoothCheckBox1.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox view, boolean isChecked) {
                if (isChecked) {
                    Utils.URL_CURRENT = Utils.configBean.getUrl();
                    Utils.CURRENT_LINE = 1;
                    smoothCheckBox2.setChecked(false);
                    smoothCheckBox3.setChecked(false);
                    smoothCheckBox4.setChecked(false);
                }
            }
        });
        itemWithCustomUrl1.addAccessoryCustomView(smoothCheckBox1);
        /**
         *第二个自定义UI条目
         */
        itemWithCustomUrl2 = xuiGroupListView.createItemView("线路检测");
        itemWithCustomUrl2.setAccessoryType(XUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        smoothCheckBox2 = new SmoothCheckBox(this);
        smoothCheckBox2.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox view, boolean isChecked) {
                if (isChecked) {
                    Utils.URL_CURRENT = Utils.configBean.getUrl2();
                    Utils.CURRENT_LINE = 2;
                    smoothCheckBox1.setChecked(false);
                    smoothCheckBox3.setChecked(false);
                    smoothCheckBox4.setChecked(false);
                }
            }
        });
        itemWithCustomUrl2.addAccessoryCustomView(smoothCheckBox2);
        /**
         *第三个自定义UI条目
         */
        itemWithCustomUrl3 = xuiGroupListView.createItemView("备用线路");
        itemWithCustomUrl3.setAccessoryType(XUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        smoothCheckBox3 = new SmoothCheckBox(this);
        smoothCheckBox3.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox view, boolean isChecked) {
                if (isChecked) {
                    Utils.URL_CURRENT = Utils.configBean.getUrl3();
                    Utils.CURRENT_LINE = 3;
                    smoothCheckBox2.setChecked(false);
                    smoothCheckBox1.setChecked(false);
                    smoothCheckBox4.setChecked(false);
                }
            }
        });
        itemWithCustomUrl3.addAccessoryCustomView(smoothCheckBox3);

        /**
         *第四个自定义UI条目
         */
        itemWithCustomUrl4 = xuiGroupListView.createItemView("在线客服");
        itemWithCustomUrl4.setAccessoryType(XUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        smoothCheckBox4 = new SmoothCheckBox(this);
        smoothCheckBox4.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox view, boolean isChecked) {
                if (isChecked) {
                    Utils.URL_CURRENT = Utils.configBean.getUrl4();
                    Utils.CURRENT_LINE = 4;
                    smoothCheckBox2.setChecked(false);
                    smoothCheckBox1.setChecked(false);
                    smoothCheckBox3.setChecked(false);
                }
            }
        });
        itemWithCustomUrl4.addAccessoryCustomView(smoothCheckBox4);

        // Handles a tap on the row itself rather than on its box. The row text chooses the branch,
        // so these strings must match the labels passed to createItemView exactly. The listener
        // checks the chosen box, clears the others and sets URL_CURRENT directly; CURRENT_LINE is
        // written only inside the check box listeners.
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only list item rows are handled; a click from any other view is ignored.
                if (v instanceof XUICommonListItemView) {
                    XUICommonListItemView item = (XUICommonListItemView) v;
                    CharSequence text = item.getText();
                    Logger.d("smoothCheckBox1==>" + smoothCheckBox1.isChecked());
                    Logger.d("smoothCheckBox2==>" + smoothCheckBox2.isChecked());
                    Logger.d("smoothCheckBox3==>" + smoothCheckBox3.isChecked());
                    // If the text matches none of the four labels, nothing changes.
                    if (text.equals("线路一")) {
                        smoothCheckBox1.setChecked(true);
                        smoothCheckBox2.setChecked(false);
                        smoothCheckBox3.setChecked(false);
                        smoothCheckBox4.setChecked(false);
                        Utils.URL_CURRENT = Utils.configBean.getUrl();
                    } else if (text.equals("线路检测")) {
                        smoothCheckBox1.setChecked(false);
                        smoothCheckBox2.setChecked(true);
                        smoothCheckBox3.setChecked(false);
                        smoothCheckBox4.setChecked(false);
                        Utils.URL_CURRENT = Utils.configBean.getUrl2();
                    } else if (text.equals("备用线路")) {
                        smoothCheckBox1.setChecked(false);
                        smoothCheckBox2.setChecked(false);
                        smoothCheckBox3.setChecked(true);
                        smoothCheckBox4.setChecked(false);
                        Utils.URL_CURRENT = Utils.configBean.getUrl3();
                    } else if (text.equals("在线客服")) {
                        smoothCheckBox1.setChecked(false);
                        smoothCheckBox2.setChecked(false);
                        smoothCheckBox3.setChecked(false);
                        smoothCheckBox4.setChecked(true);
                        Utils.URL_CURRENT = Utils.configBean.getUrl4();
                    }
                }
            }
        };
        // Rows are added in display order, and all four share the single listener above; addTo
        // attaches the section to the list found in onCreate.
        XUIGroupListView.newSection(this)
                .setTitle("请选择需要切换的线路")
                .addItemView(itemWithCustomUrl1, itemClickListener)
                .addItemView(itemWithCustomUrl2, itemClickListener)
                .addItemView(itemWithCustomUrl3, itemClickListener)
                .addItemView(itemWithCustomUrl4, itemClickListener)
                .addTo(xuiGroupListView);
    }
}
