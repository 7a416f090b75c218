/*
 * Fills a RecyclerView with one row per BlueBean, showing the device name, a divider, a paired
 * marker and one of two status icons. The list is kept by reference, so a refresh shows anything
 * added by addData or by outside code. onBindViewHolder sets every visibility from the bean and
 * its row position. It attaches a click handler only if a listener was set before that row was
 * bound.
 */
package com.jalritec.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.jalritec.adapter.bean.BlueBean;

import java.util.List;

/**
 * @desc 蓝牙设备列表
 */
public class PrintBlueToothAdapter extends RecyclerView.Adapter<PrintBlueToothAdapter.ViewHolder> {

    private List<BlueBean> blueBeans;
    /**
     * Read at bind time, so rows bound while it is null get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public PrintBlueToothAdapter(List<BlueBean> blueBeans) {
        this.blueBeans = blueBeans;
    }

    // 创建一个自定义的ViewHolder，用于缓存控件
    static class ViewHolder extends RecyclerView.ViewHolder {
        View line;
        ImageView printError;
        ImageView printOK;
        TextView bltName;
        TextView connect;
        FrameLayout blueMainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.item_blt_line);
            printError = itemView.findViewById(R.id.print_error);
            printOK = itemView.findViewById(R.id.print_ok);
            bltName = itemView.findViewById(R.id.blt_name);
            connect = itemView.findViewById(R.id.connect_text);
            blueMainLayout = itemView.findViewById(R.id.blue_main_layout);
        }
    }


    @Override
    public PrintBlueToothAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrintBlueToothAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_layout, parent, false));
    }

    // 给ViewHolder中的控件重新设置数据
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        BlueBean mBlueBean = blueBeans.get(position);
        String name = mBlueBean.getName();

        viewHolder.bltName.setText(name);

        // 最后一个item隐藏下划线
        if (position == blueBeans.size() - 1) {
            // Both branches are needed because holders are recycled: a holder that last showed the
            // final row would otherwise keep its divider hidden.
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE, so the row keeps room for the connect text.
        if (mBlueBean.isPaired()) {
            viewHolder.connect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.connect.setVisibility(View.INVISIBLE);
        }

        // 判断打印机型号是否支持

        if (name != null && name != "" && (name.length() == 13 && name.substring(0, 3).equals("BY-") || name.length() > 6 && name.substring(0, 6).equals("Label_") || name.length() > 3 && name.substring(0, 3).equals("JD-"))) {
            // 判断型号是否含有LE标识
            Log.d("TAG", "onBindViewHolder: ====" + name.substring(name.length() - 1 - 2, name.length()));
            // Every accepted prefix branch ensures at least four characters, so taking the last
            // three is in range. For example, "Label_X1-LE" (11 characters, prefix "Label_") ends
            // in "-LE" and shows the error icon, while "JD-200" shows the OK icon. A "BY-" name
            // counts only at exactly 13 characters.
            if (name.substring(name.length() - 1 - 2, name.length()).equals("-LE")) {
                viewHolder.printError.setVisibility(View.VISIBLE);
                viewHolder.printOK.setVisibility(View.GONE);
            } else {
                viewHolder.printError.setVisibility(View.GONE);
                viewHolder.printOK.setVisibility(View.VISIBLE);
            }

        } else {
            // Null names and names without an accepted prefix show the error icon.
            viewHolder.printError.setVisibility(View.VISIBLE);
            viewHolder.printOK.setVisibility(View.GONE);
        }

        //条目的点击事件
        if (mOnItemClickListener != null){
            viewHolder.blueMainLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // getLayoutPosition is read when the click happens, so the index
                                // follows later moves. Any exception from the callback is logged
                                // and swallowed.
                                mOnItemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                            } catch (Exception e) {
                                Log.e("PrintBlueToothAdapter","ERROR:"+e.getMessage());
                            }

                        }
                    }
            );
        }

    }

    @Override
    public int getItemCount() {
        return blueBeans.size();
    }


    // 添加数据
    public void addData(BlueBean mBlueBean) {
        // notifyDataSetChanged rebinds every row, which also restores the divider on the row that
        // was last before the add.
        blueBeans.add(mBlueBean);
        notifyDataSetChanged();
    }

}
