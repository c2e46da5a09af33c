/*
 * Draws MPAndroidChart line, bar and pie charts from flood-monitoring beans, and links a pie chart
 * to a list adapter that serves as its legend. Each init method follows the same path: it styles
 * the chart, turns each list position i into an entry with x = i, and labels the x axis by index
 * with IndexAxisValueFormatter. It then derives a Y range from truncated int maxima and minima. If
 * the chart already holds data it only swaps the entry values; otherwise it builds and styles new
 * data sets. An empty or null source clears the chart, redraws it, and sets the no-data text after
 * a short delay. syncCharts copies the horizontal zoom and pan of one chart onto another so that
 * charts showing the same time axis stay aligned.
 */
package com.solravex.emergencyworkstation.utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvenor.utils.LogUtils;
import com.selvenor.utils.ResourceUtils;
import com.selvenor.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravex.emergencyworkstation.R;
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet;
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData;
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodStoreHouseData;
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TitleColorBean;
import com.solravex.emergencyworkstation.home.adapter.MaterialStatisticsAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.privevio.entity.FloodPreRainPointData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p>描述：mpChart工具类</p>
 */
public class MpChartUtils {


    /**
     * 折线图显示雨情
     *
     * @param mChart  折线图控件
     * @param dataLst 雨情数据集合
     */
    public static void initRainLineChart(final LineChart mChart, List<FloodPreRainPointData> dataLst) {
        // A null chart makes the whole call a no-op; the data list is never read.
        if (mChart == null) {
            return;
        }
        // A null or empty list takes the else branch, which clears the chart instead of leaving
        // the previous curves on screen.
        if (dataLst != null && dataLst.size() > 0) {
            //1.重置缩放
            mChart.resetZoom();
            //2.背景颜色
            mChart.setBackgroundColor(Color.WHITE);
            //3.无描述文本
            mChart.getDescription().setEnabled(false);
            //4.设置触摸事件
            mChart.setTouchEnabled(true);
            //5.设置拖动
            mChart.setDragEnabled(true);
            //6.设置缩放
            mChart.setScaleEnabled(true);
            //7.设置缩放X轴
            mChart.setScaleXEnabled(true);
            //8禁止Y轴缩放
            mChart.setScaleYEnabled(false);
            //9设置是否可以同时在x轴和y轴上进行缩放。
            mChart.setPinchZoom(true);
            //10.设置动画
            mChart.animateXY(1500, 1500);
            //11.不绘制网格背景
            mChart.setDrawGridBackground(false);

            /**
             * 设置X轴
             */
            XAxis xAxis = mChart.getXAxis();
            // Entries use their list index as x, so a minimum of 0 puts the first sample on the
            // left edge of the plot.
            xAxis.setAxisMinimum(0f);
            // A -75 degree tilt leaves room for the long "MM-dd HH:mm" labels when many samples
            // sit side by side.
            xAxis.setLabelRotationAngle(-75f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1 keeps axis labels on whole x values, which match the integer index of
            // each entry. Without it, zooming in could place labels at fractional positions
            // between two samples.
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5f, 5f, 0f);

            // Labels are added in the same order as the entries below, so label k names the entry
            // whose x is k; the two loops must stay in step.
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < dataLst.size(); i++) {
                try {
                    String time = dataLst.get(i).getTime();
                    // A missing or empty time is labelled 未知 without calling the formatter.
                    if (time == null || TextUtils.isEmpty(time)) {
                        list.add("未知");
                    } else {
                        // Reformats the stored time to month-day hour:minute, so a sample taken at
                        // 08:30 on the 5th of July reads "07-05 08:30".
                        list.add(TimeUtils.dateToStringFormat(dataLst.get(i).getTime(), "MM-dd HH:mm"));
                    }
                } catch (Exception e) {
                    // If formatting throws, the raw time string becomes the label, so one bad
                    // timestamp still yields a label and the label list stays aligned with the
                    // entries.
                    list.add(dataLst.get(i).getTime());
                }

            }
            // The formatter looks up each x value as an index into this list, which is why the
            // list holds exactly one label per entry.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
            // Asks for one label per point without forcing it; the library may thin labels out
            // when they would overlap.
            xAxis.setLabelCount(dataLst.size(), false);
            //12.关闭legend
            Legend legend = mChart.getLegend();
            // With the legend off, the data set names 实时 and 总数 are not shown on screen.
            legend.setEnabled(false);
            /**
             * 设置Y轴
             */
            YAxis yAxis = mChart.getAxisLeft();
            //关闭右侧Y轴
            YAxis rightAxis = mChart.getAxisRight();
            // Only the left axis carries a scale; both data sets are plotted against it.
            rightAxis.setEnabled(false);
            yAxis.enableGridDashedLine(10f, 10f, 0f);

            /**
             * 计算Y轴的取值范围
             */
            int maxTotal = 0;
            // Both bounds start at 0, so the axis minimum never rises above 0 and only negative
            // val readings can lower it; rain_value affects only the maximum.
            int minTotal = 0;
            for (int i = 0; i < dataLst.size(); i++) {
                double val = dataLst.get(i).getVal();
                double rain_value = dataLst.get(i).getRainValue();
                // Compares against the double but stores a truncated int: val 12.7 sets maxTotal
                // to 12, and a later 12.9 still leaves 12.
                if (maxTotal < val) {
                    maxTotal = (int) val;
                }
                if (maxTotal < rain_value) {
                    maxTotal = (int) rain_value;
                }
                // The cast truncates toward zero, so a reading of -3.4 gives minTotal -3, not -4.
                if (minTotal > val) {
                    minTotal = (int) val;
                }
            }
            // Adds 5 units of headroom above the truncated max: val 12.7 and rain_value 30.2 give
            // maxTotal 30 and an axis max of 35, which still clears 30.2.
            yAxis.setAxisMaximum(maxTotal + 5);
            // Non-negative data pins the axis at 0; negative data gets 5 units of room below, so a
            // lowest val of -3.4 gives minTotal -3 and an axis minimum of -8.
            if (minTotal >= 0) {
                yAxis.setAxisMinimum(minTotal);
            } else {
                yAxis.setAxisMinimum(minTotal - 5);
            }

            // Places any limit lines on either axis under the curves rather than over them.
            yAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            // values1 carries val and values2 carries rain_value; both use the same x index, so
            // the two curves line up under one set of labels.
            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();

            for (int i = 0; i < dataLst.size(); i++) {
                float val = (float) dataLst.get(i).getVal();
                float rain_value = (float) dataLst.get(i).getRainValue();
                // Logs each plotted reading through LogUtils while the entries are built.
                LogUtils.INSTANCE.d("json_雨情_" + val);
                values1.add(new Entry(i, val));
                values2.add(new Entry(i, rain_value));
            }

            // create a dataset and give it a type
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                // Update path: this assumes the existing data came from an earlier call to this
                // method, with 实时 at index 0 and 总数 at index 1. Colors and styles from that first
                // build are kept, and only the entry values are replaced.
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                set1.setValues(values1);
                set2.setValues(values2);
                // Both notifications are needed: the LineData recomputes its min, max and counts
                // from the new entries, then the chart rebuilds its axes and render state.
                // Skipping them leaves the previous ranges in effect.
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
                // Re-applied on the update path so that only the 实时 line shows its numbers,
                // matching the first-build settings.
                set1.setDrawValues(true);
                set2.setDrawValues(false);
            } else {
                // First-build path: both data sets are created and fully styled here, then
                // attached as a new LineData.
                LineDataSet set1 = new LineDataSet(values1, "实时");

                LineDataSet set2 = new LineDataSet(values2, "总数");

                // Cubic Bezier mode smooths the line between samples, so the drawn curve can swing
                // slightly above or below the straight path between two points.
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                // Only the 实时 line prints numbers beside its points; the 总数 line stays unlabelled
                // to avoid overlapping text.
                set1.setDrawValues(true);
                set2.setDrawValues(false);

                set1.setDrawIcons(false);
                set2.setDrawIcons(false);

                // Each line and its point circles share one color resource, so a point always
                // matches its curve.
                set1.setColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set2.setColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_total));
                set2.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_total));

                // Both lines use the same 1-unit stroke and 3-unit point radius.
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);

                set2.setLineWidth(1f);
                set2.setCircleRadius(3f);

                set1.setDrawCircleHole(false);
                set2.setDrawCircleHole(false);

                // The form settings style the small symbol the legend draws for each data set.
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));

                set2.setFormLineWidth(1f);
                set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set2.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));


                // Value text size comes from a dimension resource, so it scales with the device
                // rather than being a fixed number.
                set1.setValueTextSize(ResourceUtils.getDimensionBydp(R.dimen.sp_6));
                set2.setValueTextSize(ResourceUtils.getDimensionBydp(R.dimen.sp_6));

                // Tapping a point draws a dashed highlight line, 10 units on and 5 off.
                set1.enableDashedHighlightLine(10f, 5f, 0f);
                set2.enableDashedHighlightLine(10f, 5f, 0f);

                // Area fill under both lines is turned off for this chart.
                set1.setDrawFilled(false);
                set2.setDrawFilled(false);

                //数据连接线下方颜色渐变
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        // The fill baseline is read at draw time, so it follows whatever minimum
                        // the left axis holds then (0 or min - 5 from above).
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });
                set2.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });

                // set color of filled area
                if (Utils.getSDKInt() >= 18) {
                    // drawables only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(mChart.getContext(), R.drawable.fade_gis_main);
                    // The fill color is set to transparent and the fade drawable is given as the
                    // fill for both lines.
                    set1.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set2.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set1.setFillDrawable(drawable);
                    set2.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set2.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set1.setFillColor(mChart.getContext().getResources().getColor(R.color.gis_main_color));
                    set2.setFillColor(mChart.getContext().getResources().getColor(R.color.gis_main_color));
                }

                // Value labels use Java's float-to-string conversion: 12.5 prints as "12.5" and a
                // whole 3 prints as "3.0".
                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });
                set2.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });

                // create a data object with the data sets
                LineData data = new LineData(set1, set2);
                // set data
                mChart.setData(data);
            }
        } else {
            // clear() drops the chart's data, so the next call that has data takes the first-build
            // path again instead of reusing old data sets.
            mChart.clear();
            // The no-data text and its color are applied after 100 ms and then redrawn; the
            // immediate invalidate below redraws the cleared chart at once.
            mChart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChart.setNoDataText("暂无数据!!");
                    mChart.setNoDataTextColor(ResourceUtils.getColor(R.color.color_font6));
                    mChart.invalidate();
                }
            }, 100);
            mChart.invalidate();
        }
    }

    /**
     * Plots measured water level (水位) against two reference levels, 正常高水位 and 汛限水位, from
     * FloodPreWaterPointData. It follows the same layout, range and reuse steps as the rain chart,
     * but with three data sets, where data set index 0 is the measured level.
     */
    public static void initWaterLineChart(final LineChart mChart, List<FloodPreWaterPointData> dataLst) {
        // A null chart ends the call before the list is read.
        if (mChart == null) {
            return;
        }
        // A null or empty list clears the chart and shows the no-data text.
        if (dataLst != null && dataLst.size() > 0) {
            //1.重置缩放
            mChart.resetZoom();
            //2.背景颜色
            mChart.setBackgroundColor(Color.WHITE);
            //3.无描述文本
            mChart.getDescription().setEnabled(false);
            //4.设置触摸事件
            mChart.setTouchEnabled(true);
            //5.设置拖动
            mChart.setDragEnabled(true);
            //6.设置缩放
            mChart.setScaleEnabled(true);
            //7.设置缩放X轴
            mChart.setScaleXEnabled(true);
            //8禁止Y轴缩放
            mChart.setScaleYEnabled(false);
            //9设置是否可以同时在x轴和y轴上进行缩放。
            mChart.setPinchZoom(true);
            //10.设置动画
            mChart.animateXY(1500, 1500);
            //11.不绘制网格背景
            mChart.setDrawGridBackground(false);

            /**
             * 设置X轴
             */
            XAxis xAxis = mChart.getXAxis();
            // x starts at 0 to match the first entry's index.
            xAxis.setAxisMinimum(0f);
            xAxis.setLabelRotationAngle(-75f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5f, 5f, 0f);

            List<String> list = new ArrayList<String>();
            for (int i = 0; i < dataLst.size(); i++) {
                try {
                    // If formatting throws, the raw getTime() value is used as the label, so the
                    // label list stays one-to-one with the entries.
                    list.add(TimeUtils.dateToStringFormat(dataLst.get(i).getTime(), "MM-dd HH:mm"));
                } catch (Exception e) {
                    list.add(dataLst.get(i).getTime());
                }
            }
            // Labels are looked up by entry index, so the list order must match the entry loop
            // below.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
            xAxis.setLabelCount(dataLst.size(), false);
            //12.关闭legend
            Legend legend = mChart.getLegend();
            // The legend is hidden, so the three lines are told apart only by color.
            legend.setEnabled(false);
            /**
             * 设置Y轴
             */
            YAxis yAxis = mChart.getAxisLeft();
            //关闭右侧Y轴
            YAxis rightAxis = mChart.getAxisRight();
            // Only the left axis is shown; all three lines share its scale.
            rightAxis.setEnabled(false);
            yAxis.enableGridDashedLine(10f, 10f, 0f);

            /**
             * 计算Y轴的取值范围
             */
            int maxTotal = 0;
            // The maximum spans all three series, so both reference levels stay inside the plot.
            // The minimum spans only the measured val, starting from 0.
            int minTotal = 0;
            for (int i = 0; i < dataLst.size(); i++) {
                double val = dataLst.get(i).getVal();
                double ensure_val = dataLst.get(i).getEnsureVal();
                double flood_val = dataLst.get(i).getFloodVal();
                // Truncating casts apply, so a level of 48.9 counts as 48.
                if (maxTotal < val) {
                    maxTotal = (int) val;
                }
                if (maxTotal < ensure_val) {
                    maxTotal = (int) ensure_val;
                }
                if (maxTotal < flood_val) {
                    maxTotal = (int) flood_val;
                }
                if (minTotal > val) {
                    minTotal = (int) val;
                }
            }
            // For val 48.3, ensure_val 52.0 and flood_val 50.6, maxTotal is 52 and the axis top is
            // 57.
            yAxis.setAxisMaximum(maxTotal + 5);
            // Any negative measured level drops the axis to 5 below its truncated value; otherwise
            // the axis starts at 0.
            if (minTotal >= 0) {
                yAxis.setAxisMinimum(minTotal);
            } else {
                yAxis.setAxisMinimum(minTotal - 5);
            }

            // Puts any limit lines under the three curves.
            yAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            // The three lists share x = index, one entry per sample in each, so the reference
            // lines run under the same labels as the measured line.
            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();
            ArrayList<Entry> values3 = new ArrayList<>();

            for (int i = 0; i < dataLst.size(); i++) {
                float val = (float) dataLst.get(i).getVal();
                float ensure_val = (float) dataLst.get(i).getEnsureVal();
                float flood_val = (float) dataLst.get(i).getFloodVal();
                values1.add(new Entry(i, val));
                values2.add(new Entry(i, ensure_val));
                values3.add(new Entry(i, flood_val));
            }

            // create a dataset and give it a type
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                // Update path: this expects exactly the three data sets from an earlier first
                // build of this method, in order level, normal-high, flood-limit.
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                LineDataSet set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
                set1.setValues(values1);
                set2.setValues(values2);
                set3.setValues(values3);
                // Only the measured line shows point values, on both paths.
                set1.setDrawValues(true);
                set2.setDrawValues(false);
                set3.setDrawValues(false);
                // Refreshes the data's cached bounds and then the chart's axes after the values
                // change.
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
            } else {
                // First build: the label strings name the three series, although the hidden legend
                // does not display them.
                LineDataSet set1 = new LineDataSet(values1, "水位");

                LineDataSet set2 = new LineDataSet(values2, "正常高水位");

                LineDataSet set3 = new LineDataSet(values3, "汛限水位");

                // All three lines are smoothed with cubic Bezier curves.
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                // Only the measured level prints numbers at its points, so the two reference lines
                // stay uncluttered.
                set1.setDrawValues(true);
                set2.setDrawValues(false);
                set3.setDrawValues(false);

                set1.setDrawIcons(false);
                set2.setDrawIcons(false);
                set3.setDrawIcons(false);

                // Measured level, normal high level (red) and flood limit each get a distinct
                // color for their line and points.
                set1.setColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set2.setColor(mChart.getContext().getResources().getColor(R.color.app_red));
                set2.setCircleColor(mChart.getContext().getResources().getColor(R.color.app_red));
                set3.setColor(mChart.getContext().getResources().getColor(R.color.gis_xxsw_progress));
                set3.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_xxsw_progress));

                // Points are drawn smaller here (radius 2) than in the rain chart (radius 3),
                // since three series share the plot.
                set1.setLineWidth(1f);
                set1.setCircleRadius(2f);

                set2.setLineWidth(1f);
                set2.setCircleRadius(2f);

                set3.setLineWidth(1f);
                set3.setCircleRadius(2f);

                set1.setDrawCircleHole(false);
                set2.setDrawCircleHole(false);
                set3.setDrawCircleHole(false);

                // Styles the legend symbol for each set; every one uses the same dashed form.
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));

                set2.setFormLineWidth(1f);
                set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set2.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));

                set3.setFormLineWidth(1f);
                set3.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set3.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));


                // Only set1 gets a value text size because it is the only set that draws values.
                set1.setValueTextSize(ResourceUtils.getDimensionBydp(R.dimen.sp_6));

                // Fill is off for all three lines.
                set1.setDrawFilled(false);
                set2.setDrawFilled(false);
                set3.setDrawFilled(false);

                //数据连接线下方颜色渐变
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        // The fill baseline is read at draw time from the left axis minimum
                        // computed above.
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });
                set2.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });
                set3.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });

                // set color of filled area
                set1.setFillColor(R.color.transparent);
                set2.setFillColor(R.color.transparent);
                set3.setFillColor(R.color.transparent);

                // Values print via float-to-string, so 48.3 shows as "48.3".
                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });
                set2.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });
                set3.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });

                // create a data object with the data sets
                LineData data = new LineData(set1, set2, set3);
                // set data
                mChart.setData(data);
            }
        } else {
            // Dropping the data here means the next call with data rebuilds all three sets from
            // scratch.
            mChart.clear();
            // Sets the no-data text and color after a 100 ms delay and redraws.
            mChart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChart.setNoDataText("暂无数据!!");
                    mChart.setNoDataTextColor(ResourceUtils.getColor(R.color.color_font6));
                    mChart.invalidate();
                }
            }, 100);
            mChart.invalidate();
        }
    }


    /**
     * Plots one 潮汐 series from two parallel string lists: names supplies the x labels by position,
     * and values supplies the y values, each of which must parse as a base-10 int.
     */
    public static void initTidesLineChart(final LineChart mChart, List<String> names, List<String> values) {
        // A null chart ends the call at once.
        if (mChart == null) {
            return;
        }
        // Only names is checked here. values must also be non-null and no longer than names,
        // because the label loop reads names.get(i) for every index of values.
        if (names != null && names.size() > 0) {
            //1.重置缩放
            mChart.resetZoom();
            //2.背景颜色
            mChart.setBackgroundColor(Color.WHITE);
            //3.无描述文本
            mChart.getDescription().setEnabled(false);
            //4.设置触摸事件
            mChart.setTouchEnabled(true);
            //5.设置拖动
            mChart.setDragEnabled(true);
            //6.设置缩放
            mChart.setScaleEnabled(true);
            //7.设置缩放X轴
            mChart.setScaleXEnabled(true);
            //8禁止Y轴缩放
            mChart.setScaleYEnabled(false);
            //9设置是否可以同时在x轴和y轴上进行缩放。
            mChart.setPinchZoom(true);
            //10.设置动画
            mChart.animateXY(1500, 1500);
            //11.不绘制网格背景
            mChart.setDrawGridBackground(false);

            /**
             * 设置X轴
             */
            XAxis xAxis = mChart.getXAxis();
            // The x axis starts at 0 to match entry index 0.
            xAxis.setAxisMinimum(0f);
            xAxis.setLabelRotationAngle(-75f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5f, 5f, 0f);

            List<String> list = new ArrayList<String>();
            // The label count follows values.size(), so each plotted point gets exactly one label
            // from names.
            for (int i = 0; i < values.size(); i++) {
                list.add(names.get(i));
            }
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
            // The label count request uses names.size(), which equals the point count when both
            // lists are the same length.
            xAxis.setLabelCount(names.size(), false);
            //12.关闭legend
            Legend legend = mChart.getLegend();
            // The legend is hidden, so the single series is identified only by its color.
            legend.setEnabled(false);
            /**
             * 设置Y轴
             */
            YAxis yAxis = mChart.getAxisLeft();
            //关闭右侧Y轴
            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(false);
            // Dashed grid lines, 10 on and 10 off, run across the left axis.
            yAxis.enableGridDashedLine(10f, 10f, 0f);

            /**
             * 计算Y轴的取值范围
             */
            int maxTotal = 0;
            int minTotal = 0;
            for (int i = 0; i < values.size(); i++) {
                // Integer.valueOf throws NumberFormatException for text such as "1.5" or an empty
                // string, and that exception leaves this method.
                int val = Integer.valueOf(values.get(i));
                if (maxTotal < val) {
                    maxTotal = (int) val;
                }
                if (minTotal > val) {
                    minTotal = (int) val;
                }
            }
            // For values "3", "-7" and "12", maxTotal is 12 and minTotal is -7, so the axis runs
            // from -12 to 17.
            yAxis.setAxisMaximum(maxTotal + 5);
            if (minTotal >= 0) {
                yAxis.setAxisMinimum(minTotal);
            } else {
                yAxis.setAxisMinimum(minTotal - 5);
            }

            // Keeps any limit lines behind the tide curve.
            yAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            ArrayList<Entry> values1 = new ArrayList<>();
            // Parses each string a second time to build the entries; the x value is the list
            // index, as with the labels.
            for (int i = 0; i < values.size(); i++) {
                int val = Integer.valueOf(values.get(i));
                values1.add(new Entry(i, val));
            }

            // create a dataset and give it a type
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                // Update path: reuses the one data set from an earlier first build and swaps in
                // the new entries.
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                set1.setValues(values1);
                set1.setDrawValues(true);
                // Refreshes the data bounds, then the chart, so the new Y range takes effect.
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
            } else {
                // First build: a single smoothed line in the progress color with small points.
                LineDataSet set1 = new LineDataSet(values1, "潮汐");
                set1.setDrawValues(true);
                set1.setDrawIcons(false);
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set1.setColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set1.setLineWidth(1f);
                set1.setCircleRadius(2f);
                set1.setDrawCircleHole(false);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));
                set1.setValueTextSize(ResourceUtils.getDimensionBydp(R.dimen.sp_6));
                set1.setDrawFilled(false);

                //数据连接线下方颜色渐变
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        // The fill baseline tracks the left axis minimum at draw time.
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });

                // set color of filled area
                set1.setFillColor(R.color.transparent);

                // Integer tide values print as float strings, so 12 appears as "12.0".
                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });

                // create a data object with the data sets
                LineData data = new LineData(set1);
                // set data
                mChart.setData(data);
            }
        } else {
            // Clears the chart, redraws it immediately, then sets the no-data text after 100 ms.
            mChart.clear();
            mChart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChart.setNoDataText("暂无数据!!");
                    mChart.setNoDataTextColor(ResourceUtils.getColor(R.color.color_font6));
                    mChart.invalidate();
                }
            }, 100);
            mChart.invalidate();
        }
    }

    /**
     * @param mChart
     * @param bean
     */
    public static void initWaterDataLineChart(final LineChart mChart, FloodWaterMonitorSet bean) {
        // A null chart makes the method a no-op.
        if (mChart == null) {
            return;
        }
        // Needs a bean with a non-empty monitor data list; anything else clears the chart.
        if (bean != null && bean.getFloodWaterMonitorDataList() != null && bean.getFloodWaterMonitorDataList().size() > 0) {
            //1.重置缩放
            mChart.resetZoom();
            //2.背景颜色
            mChart.setBackgroundColor(Color.WHITE);
            //3.无描述文本
            mChart.getDescription().setEnabled(false);
            //4.设置触摸事件
            mChart.setTouchEnabled(true);
            //5.设置拖动
            mChart.setDragEnabled(true);
            //6.设置缩放
            mChart.setScaleEnabled(true);
            //7.设置缩放X轴
            mChart.setScaleXEnabled(true);
            //8禁止Y轴缩放
            mChart.setScaleYEnabled(false);
            //9设置是否可以同时在x轴和y轴上进行缩放。
            mChart.setPinchZoom(true);
            //10.设置动画
            mChart.animateXY(1500, 1500);
            //11.不绘制网格背景
            mChart.setDrawGridBackground(false);

            /**
             * 设置X轴
             */
            XAxis xAxis = mChart.getXAxis();
            // The x axis starts at 0 to match the index-based entries.
            xAxis.setAxisMinimum(0f);
            xAxis.setLabelRotationAngle(-75f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5f, 5f, 0f);

            List<String> list = new ArrayList<String>();
            for (int i = 0; i < bean.getFloodWaterMonitorDataList().size(); i++) {
                // 未知 stays as the label when formatting throws; the exception is only printed, and
                // the loop goes on.
                String name = "未知";
                try {
                    // Only hour and minute are kept, so samples on different days at the same time
                    // of day get identical labels.
                    name = TimeUtils.dateToStringFormat(bean.getFloodWaterMonitorDataList().get(i).getCreateTime(), "HH:mm");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(name);
            }

            // One label per monitor record, in record order, looked up by entry index.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
            // Requests one label per record without forcing it.
            xAxis.setLabelCount(bean.getFloodWaterMonitorDataList().size(), false);
            //12.关闭legend
            Legend legend = mChart.getLegend();
            legend.setEnabled(false);
            /**
             * 设置Y轴
             */
            YAxis yAxis = mChart.getAxisLeft();
            //关闭右侧Y轴
            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(false);
            // Dashed horizontal grid lines are drawn for the left axis only.
            yAxis.enableGridDashedLine(10f, 10f, 0f);

            /**
             * 计算Y轴的取值范围
             */
            int maxTotal = 0;
            int minTotal = 0;
            // Unlike the other line charts, both bounds here span the measured value and the well
            // depth. Value 2.4 with depth -6.8 gives maxTotal 2 and minTotal -6, so the axis runs
            // from -11 to 7.
            for (int i = 0; i < bean.getFloodWaterMonitorDataList().size(); i++) {
                double val = bean.getFloodWaterMonitorDataList().get(i).getValue();
                double well_depth = bean.getFloodWaterMonitorDataList().get(i).getWellDepth();
                if (maxTotal < well_depth) {
                    maxTotal = (int) well_depth;
                }
                if (maxTotal < val) {
                    maxTotal = (int) val;
                }
                if (minTotal > val) {
                    minTotal = (int) val;
                }
                if (minTotal > well_depth) {
                    minTotal = (int) well_depth;
                }
            }
            // Adds 5 units above the truncated maximum of both series.
            yAxis.setAxisMaximum(maxTotal + 5);
            if (minTotal >= 0) {
                yAxis.setAxisMinimum(minTotal);
            } else {
                yAxis.setAxisMinimum(minTotal - 5);
            }

            // Keeps any limit lines behind the two curves.
            yAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            // values1 holds the monitored value and values2 holds the well depth, both at x =
            // record index.
            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();

            for (int i = 0; i < bean.getFloodWaterMonitorDataList().size(); i++) {
                float val = (float) bean.getFloodWaterMonitorDataList().get(i).getValue();
                float ensure_val = (float) bean.getFloodWaterMonitorDataList().get(i).getWellDepth();
                values1.add(new Entry(i, val));
                values2.add(new Entry(i, ensure_val));
            }

            // create a dataset and give it a type
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                // Update path: expects the two data sets from a previous first build, value first
                // and well depth second.
                LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                set1.setValues(values1);
                set2.setValues(values2);
                // Recomputes the data bounds and the chart's axes after the entries are replaced.
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
                set1.setDrawValues(true);
                set2.setDrawValues(false);
            } else {
                // First build: the well-depth line reuses the name 总数 but is drawn in its own
                // color.
                LineDataSet set1 = new LineDataSet(values1, "实时");

                LineDataSet set2 = new LineDataSet(values2, "总数");

                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                set1.setDrawValues(true);
                set2.setDrawValues(false);

                set1.setDrawIcons(false);
                set2.setDrawIcons(false);

                // The monitored value uses the progress color; the well depth uses a separate
                // color resource.
                set1.setColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_wttj_progress));
                set2.setColor(mChart.getContext().getResources().getColor(R.color.gis_xxsw_jsgd));
                set2.setCircleColor(mChart.getContext().getResources().getColor(R.color.gis_xxsw_jsgd));

                // Both lines use a 1-unit stroke and points of radius 3.
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);

                set2.setLineWidth(1f);
                set2.setCircleRadius(3f);

                set1.setDrawCircleHole(false);
                set2.setDrawCircleHole(false);

                // Both sets get the same dashed legend symbol.
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));

                set2.setFormLineWidth(1f);
                set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set2.setFormSize(ResourceUtils.getDimensionBysp(R.dimen.sp_6));


                // Both sets get the same value text size, though only set1 draws values.
                set1.setValueTextSize(ResourceUtils.getDimensionBydp(R.dimen.sp_6));
                set2.setValueTextSize(ResourceUtils.getDimensionBydp(R.dimen.sp_6));

                // A tapped point shows a dashed highlight line, 10 units on and 5 off.
                set1.enableDashedHighlightLine(10f, 5f, 0f);
                set2.enableDashedHighlightLine(10f, 5f, 0f);

                // Fill is off for both lines.
                set1.setDrawFilled(false);
                set2.setDrawFilled(false);

                //数据连接线下方颜色渐变
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        // Reads the axis minimum at draw time, so the fill baseline matches the
                        // computed range.
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });
                set2.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mChart.getAxisLeft().getAxisMinimum();
                    }
                });

                // set color of filled area
                if (Utils.getSDKInt() >= 18) {
                    // drawables only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(mChart.getContext(), R.drawable.fade_gis_main);
                    // Transparent base color plus the fade drawable as the fill for both lines.
                    set1.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set2.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set1.setFillDrawable(drawable);
                    set2.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set2.setFillColor(mChart.getContext().getResources().getColor(R.color.transparent));
                    set1.setFillColor(mChart.getContext().getResources().getColor(R.color.gis_main_color));
                    set2.setFillColor(mChart.getContext().getResources().getColor(R.color.gis_main_color));
                }

                // Values print through float-to-string, so 2.4 shows as "2.4".
                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });
                set2.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return value + "";
                    }
                });

                // create a data object with the data sets
                LineData data = new LineData(set1, set2);
                // set data
                mChart.setData(data);
            }
        } else {
            // Clearing the data forces a first build on the next call with data.
            mChart.clear();
            // The no-data text is applied 100 ms later and the chart is redrawn.
            mChart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChart.setNoDataText("暂无数据!!");
                    mChart.setNoDataTextColor(ResourceUtils.getColor(R.color.color_font6));
                    mChart.invalidate();
                }
            }, 100);
            mChart.invalidate();
        }
    }


    /**
     * 物资信息图
     *
     * @param chart     饼图控件
     */
    public static void initStoreHouseBar(final PieChart chart, MaterialStatisticsAdapter adapter, List<FloodStoreHouseData> materLst) {
        // A null chart still empties the legend adapter before returning, so adapter must not be
        // null even then.
        if (chart == null) {
            adapter.setNewData(new ArrayList<TitleColorBean>());
            return;
        }
        // A null or empty material list clears both the chart and the legend adapter.
        if (materLst != null && materLst.size() > 0) {
            //1.是否使用百分比显示
            chart.setUsePercentValues(false);
            //2.不支持文本描述
            chart.getDescription().setEnabled(false);
            //3.设置图标向内缩的距离
            chart.setExtraOffsets(5, 5, 5, 5);

            //6.绘制中间的空心圆
            chart.setDrawHoleEnabled(true);

            //7.中间的颜色
            chart.setHoleColor(Color.WHITE);

            //8.设置透明圈颜色
            chart.setTransparentCircleColor(Color.WHITE);
            // 110 out of 255 gives the ring around the hole a semi-transparent white.
            chart.setTransparentCircleAlpha(110);
            //9.饼图中间空心圆的半径和总半径的百分比
            chart.setHoleRadius(58f);
            // The ring runs from 58% to 61% of the radius, a thin band just outside the hole.
            chart.setTransparentCircleRadius(61f);

            //10.是否显示饼图中间的文本
            chart.setDrawCenterText(true);
            // The center text is empty until a slice is highlighted; the listener below fills it
            // in.
            chart.setCenterTextSize(11f);
            chart.setCenterTextColor(ResourceUtils.getColor(R.color.color_font6));

            //11.饼图的起始角度
            chart.setRotationAngle(0);

            //12.是否可以旋转
            chart.setRotationEnabled(true);

            //13.点击后高亮动画
            chart.setHighlightPerTapEnabled(true);

            //14.不绘制扇区标签
            chart.setDrawEntryLabels(false);
            //15.设置值选择监听
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                // Runs on taps and on the programmatic highlight at the end of this method.
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The cast holds because this chart is only given PieEntry values.
                    PieEntry pieEntry = (PieEntry) e;
                    //设置点击哪一项后中间文本的显示的内容
                    chart.setCenterText(pieEntry.getLabel() + "\n" + (int) pieEntry.getValue());
                }

                // Deselecting leaves the last center text in place.
                @Override
                public void onNothingSelected() {

                }
            });

            //18.设置动画效果的时间和方式
            chart.animateY(1400, Easing.EaseInOutQuad);
            //设置图说
            Legend l = chart.getLegend();
            //关闭图说
            l.setEnabled(false);

            //获取数据集
            ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
            // Tracks the slice with the largest count. Both trackers start at 0, so if no count is
            // above 0 the first slice is chosen; the strict comparison keeps the earliest slice
            // when counts tie.
            int maxDataPosition = 0;
            int maxDataValue = 0;
            // Used only to make extra colors when the fixed templates run short.
            Random random = new Random();
            for (int i = 0; i < materLst.size(); i++) {
                FloodStoreHouseData itemBean = materLst.get(i);
                if (maxDataValue < itemBean.getCountByMc()) {
                    maxDataValue = itemBean.getCountByMc();
                    maxDataPosition = i;
                }
                // Each material becomes one slice whose value is its count and whose label is its
                // material name, in list order.
                entries.add(new PieEntry(itemBean.getCountByMc(), itemBean.getMaterialName()));
            }

            PieDataSet dataSet = new PieDataSet(entries, "物资统计");
            //不绘制图标
            dataSet.setDrawIcons(false);

            // Slice values are not drawn on the pie; the center text shows the selected value
            // instead.
            dataSet.setDrawValues(false);

            //扇区之间的间距
            dataSet.setSliceSpace(0f);

            dataSet.setValueTextSize(9f);

            // Icons are turned off above, so this offset has no visible effect.
            dataSet.setIconsOffset(new MPPointF(0, 40f));
            // 25.饼的一部分相对于中心的偏移量，即饼图点击后突出的高度
            dataSet.setSelectionShift(5f);

            // add a lot of colors
            ArrayList<Integer> colors = new ArrayList<>();

            // Template colors are added in a fixed order, so slice k gets the same color on every
            // call as long as the templates cover it.
            for (int c : ColorTemplate.VORDIPLOM_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.JOYFUL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.COLORFUL_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.LIBERTY_COLORS)
                colors.add(c);

            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);

            colors.add(ColorTemplate.getHoloBlue());

            // Random colors are added only when the templates hold fewer colors than there are
            // materials, and they fill up to materLst.size() + 1. The colors list therefore always
            // has at least one entry per slice for icolors.get(i) below, but random colors differ
            // on each call.
            if (colors.size() < materLst.size()) {
                for (int i = colors.size(); i < materLst.size() + 1; i++) {
                    colors.add(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
                }
            }

            // Slices take colors by position from this list.
            dataSet.setColors(colors);

            // Wraps the single data set; the formatter and text settings below apply to the whole
            // data object.
            PieData data = new PieData(dataSet);
            //设置下方显示的值的文本
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates to an int, so 120.7 would print as "120".
                    return (int) value + "";
                }
            });
            //设置文字大小
            data.setValueTextSize(9f);
            //设置字体颜色
            data.setValueTextColor(ResourceUtils.getColor(R.color.color_font6));
            //添加数据
            chart.setData(data);

            // undo all highlights
            chart.highlightValues(null);
            // Clears earlier highlights and redraws with the new data before the largest slice is
            // highlighted.
            chart.invalidate();
            // The colors come back in slice order, so legend row i shows the color of slice i.
            List<Integer> icolors = dataSet.getColors();
            List<TitleColorBean> dataLst = new ArrayList<TitleColorBean>();
            for (int i = 0; i < entries.size(); i++) {
                // Builds one legend row per slice, with its label and the color at the same index.
                dataLst.add(new TitleColorBean(entries.get(i).getLabel(), icolors.get(i)));
            }
            // For a pie chart the x of a highlight is the slice index; data set 0 and data index 0
            // point at the only set.
            Highlight high = new Highlight(maxDataPosition, 0, 0);
            high.setDataIndex(0);
            // Passing true calls the value-selected listener, so the center text opens on the
            // largest material.
            chart.highlightValue(high, true);
            // The legend list has one row per slice, so it is never empty on this branch while
            // entries exist.
            if (!dataLst.isEmpty()) {
                // Replaces the adapter's rows with the new legend list.
                adapter.setNewData(dataLst);

                // Row order matches slice order, so tapping row 2 highlights slice 2 and, through
                // the listener, shows its name and count in the center.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Highlight high = new Highlight(position, 0, 0);
                        high.setDataIndex(0);
                        chart.highlightValue(high, true);
                    }
                });
            }
        } else {
            // Empties the chart and the legend list together, so no stale legend rows remain.
            chart.clear();
            adapter.setNewData(new ArrayList<TitleColorBean>());
            // Sets the no-data text after 100 ms and redraws.
            chart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chart.setNoDataText("暂无数据!!");
                    chart.setNoDataTextColor(ResourceUtils.getColor(R.color.color_font6));
                    chart.invalidate();
                }
            }, 100);
            chart.invalidate();
        }
    }

    /**
     * 柱状图显示雨情
     *
     * @param mChart 柱状图控件
     * @param bean   监测数据
     */
    public static void initWaterDataBarChart(BarChart mChart, FloodWaterMonitorSet bean) {
        // A null chart ends the call at once.
        if (mChart == null) {
            return;
        }
        // Needs a non-empty rain list and a non-null monitor list. Bars come from the rain list;
        // the monitor list is read only for the label count request.
        if (bean != null && bean.getFloodWaterMonitorDataList() != null && bean.getFloodPreRainDataList() != null && bean.getFloodPreRainDataList().size() > 0) {
            // Resets any zoom left from the previous data.
            mChart.resetZoom();
            // 背景颜色
            mChart.setBackgroundColor(Color.WHITE);
            // 无描述
            mChart.getDescription().setEnabled(false);
            // 启用触摸手势
            mChart.setTouchEnabled(true);
            // 启用拖动手势
            mChart.setDragEnabled(true);
            // 启用缩放
            mChart.setScaleEnabled(true);
            // 启用X轴缩放
            mChart.setScaleXEnabled(true);
            // 禁用Y轴缩放
            mChart.setScaleYEnabled(false);
            // 如果禁用，仅x轴和y轴可以单独放大。
            mChart.setPinchZoom(true);
            //10.设置动画
            mChart.animateXY(1500, 1500);
            //11.不绘制网格背景
            mChart.setDrawGridBackground(false);

            // The x axis is drawn along the top edge, which pairs with the inverted left axis
            // below.
            XAxis xAxis = mChart.getXAxis();
            //设置坐标最小值
            xAxis.setAxisMinimum(0f);
            //设置坐标角度
            xAxis.setLabelRotationAngle(-75f);
            //设置坐标位置
            xAxis.setPosition(XAxis.XAxisPosition.TOP);
            // Granularity 1 keeps labels on the integer x of each bar.
            xAxis.setGranularity(1f);
            // Dashed vertical grid lines, 5 on and 5 off.
            xAxis.enableGridDashedLine(5f, 5f, 0f);

            List<String> list = new ArrayList<String>();
            // One hour:minute label per rain record, in record order; 未知 is kept when formatting
            // throws.
            for (int i = 0; i < bean.getFloodPreRainDataList().size(); i++) {
                String name = "未知";
                try {
                    name = TimeUtils.dateToStringFormat(bean.getFloodPreRainDataList().get(i).getTime(), "HH:mm");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(name);
            }
            // Each bar's x index looks up its label in this list.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
            // Requests a label count equal to the monitor list size, without forcing it.
            xAxis.setLabelCount(bean.getFloodWaterMonitorDataList().size(), false);

            // The left axis carries the rain scale, with labels placed outside the plot area.
            YAxis leftAxis = mChart.getAxisLeft();
            // Asks for about 8 labels on the left axis without forcing the exact count.
            leftAxis.setLabelCount(8, false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(15f);
            // Inverting puts 0 at the top, so bars grow downward from the top-edge x axis.
            leftAxis.setInverted(true);
            // This minimum is replaced by the computed range a few lines below.
            leftAxis.setAxisMinimum(0f);


            /**
             * 计算Y轴的取值范围
             */
            int maxTotal = 0;
            // Both bounds start at 0; only the rain val values are considered.
            int minTotal = 0;
            for (int i = 0; i < bean.getFloodPreRainDataList().size(); i++) {
                double val = bean.getFloodPreRainDataList().get(i).getVal();
                if (maxTotal < val) {
                    maxTotal = (int) val;
                }
                if (minTotal > val) {
                    minTotal = (int) val;
                }
            }
            // Rain values 0, 4.5 and 12.8 give maxTotal 12, so the axis runs from 0 at the top to
            // 17 at the bottom.
            leftAxis.setAxisMaximum(maxTotal + 5);
            // Non-negative rain keeps the axis minimum at 0; a negative value would drop it 5
            // below.
            if (minTotal >= 0) {
                leftAxis.setAxisMinimum(minTotal);
            } else {
                leftAxis.setAxisMinimum(minTotal - 5);
            }

            // Only the left axis shows a scale.
            YAxis rightAxis = mChart.getAxisRight();
            //关闭右侧Y轴
            rightAxis.setEnabled(false);

            Legend legend = mChart.getLegend();
            // The legend is hidden, so the data set name 雨情信息 is not displayed.
            legend.setEnabled(false);

            // One bar per rain record, placed at x = record index.
            List<BarEntry> values = new ArrayList<>();
            for (int i = 0; i < bean.getFloodPreRainDataList().size(); i++) {
                float val = (float) bean.getFloodPreRainDataList().get(i).getVal();
                values.add(new BarEntry(i, val));
            }
            // create a dataset and give it a type
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                // Update path: reuses data set 0 from an earlier first build and keeps its color.
                BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                // Refreshes the data bounds, then the chart's axes and render state.
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
            } else {
                // First build: a single green data set with no value text.
                BarDataSet set1 = new BarDataSet(values, "雨情信息");

                set1.setDrawIcons(false);
                set1.setColor(ResourceUtils.getColor(R.color.green));
                set1.setDrawValues(false);

                ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                dataSets.add(set1);

                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                // A bar width of 0.9 x-units at integer positions leaves a 0.1 gap between
                // neighbours.
                data.setBarWidth(0.9f);

                mChart.setData(data);
            }

        } else {
            // Clears the bars so the next call with data rebuilds them from scratch.
            mChart.clear();
            // Sets the no-data text after 100 ms and redraws.
            mChart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChart.setNoDataText("暂无数据!!");
                    mChart.setNoDataTextColor(ResourceUtils.getColor(R.color.color_font6));
                    mChart.invalidate();
                }
            }, 100);
            mChart.invalidate();
        }
    }

    /**
     * 当多个图表需要同步的时候使用这个方法
     *
     * @param mainChart 主图表
     * @param tempChart 副图表
     */
    public static void syncCharts(Chart mainChart, Chart tempChart) {
        // Android's Matrix.getValues fills a 9-float array, one slot per cell of the 3x3 matrix.
        float[] mainVals = new float[9];
        float[] otherVals = new float[9];

        Matrix mainMatrix;
        Matrix otherMatrix;

        // get Matrix
        mainMatrix = mainChart.getViewPortHandler().getMatrixTouch();
        // Reads the main chart's touch matrix, which holds the user's current zoom and pan.
        mainMatrix.getValues(mainVals);
        otherMatrix = tempChart.getViewPortHandler().getMatrixTouch();
        // Reads the other chart's current values so that its Y scale, Y translation and Y skew are
        // kept.
        otherMatrix.getValues(otherVals);

        // Only the X scale, X translation and X skew are copied. If the main chart is zoomed 2x
        // and panned by -300 px, the other chart gets the same 2x scale and -300 px shift while
        // keeping its own vertical state.
        otherVals[Matrix.MSCALE_X] = mainVals[Matrix.MSCALE_X];
        otherVals[Matrix.MTRANS_X] = mainVals[Matrix.MTRANS_X];
        otherVals[Matrix.MSKEW_X] = mainVals[Matrix.MSKEW_X];

        // Writes the merged values back into the other chart's own touch matrix; the refresh call
        // after this applies it to that chart with a redraw.
        otherMatrix.setValues(otherVals);

        // apply matrix
        tempChart.getViewPortHandler().refresh(otherMatrix, tempChart, true);
    }
}
