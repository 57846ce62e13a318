/*
 * Supplies the effect spinner with one image row per TextEffect. Each row shows a PNG preview read
 * from a "styles" folder, under external storage when StorageUtils reports it available and
 * otherwise under the app's files directory. If the preview file is absent, the row falls back to
 * a drawable named after the effect in lower case. The folder and file naming must stay in step
 * with where StyleDialog's preview task writes, or rows keep showing the fallback.
 */
package com.talvetor.text;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talvetor.text.effects.TextEffect;

import lib.common.utils.StorageUtils;

import java.io.File;
import java.util.List;

public class StyleAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ViewHolder holder;
    private List<TextEffect> styles;

    public StyleAdapter(Context context, String text, List<TextEffect> styles) {
        this.context = context;
        this.styles = styles;
        // The context must be an Activity, or this cast throws.
        inflater = ((Activity) context).getLayoutInflater();
    }

    public int getCount() {
        return this.styles.size();
    }

    public Object getItem(int position) {
        return this.styles.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextEffect style = this.styles.get(position);
        // A new row is inflated only when the spinner has none to reuse; a reused row carries its
        // ViewHolder as its tag, so the image view is not looked up again.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.style_spinner_item, null);
            this.holder = new ViewHolder();
            this.holder.imageView = (ImageView) convertView.findViewById(R.id.styleImage);
            convertView.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) convertView.getTag();
        }

        this.holder.position = position;

        File styleImage;
        if(StorageUtils.isExternalStorageAvailable()) {
            File tmpDir = new File(Environment.getExternalStorageDirectory()+File.separator+"Android"+File.separator+"data"+File.separator+context.getPackageName()+File.separator+"styles");
            if(!tmpDir.exists()) {
                tmpDir.mkdirs();
            }
            // An effect named, say, "Glow" maps to glow.png in this folder.
            styleImage = new File(tmpDir, style.getName().toLowerCase()+".png");
        } else {
            File tmpDir = new File(context.getFilesDir()+File.separator+"styles");
            if(!tmpDir.exists()) {
                tmpDir.mkdirs();
            }
            styleImage = new File(tmpDir, style.getName().toLowerCase()+".png");
        }

        // Images are decoded from disk on every call, so a notifyDataSetChanged after the preview
        // files are rewritten is what brings the new previews into view.
        if(styleImage.exists()) {
            this.holder.imageView.setImageBitmap(BitmapFactory.decodeFile(styleImage.getAbsolutePath()));
        } else {
            this.holder.imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(style.getName().toLowerCase(), "drawable", context.getPackageName())));
        }

        return convertView;
    }

    public void setText(String text) { }

    public void setFontName(String fontName) { }

    public void setFirstColor(int color) { }

    public void setSecondColor(int color) { }

    public void setThirdColor(int color) { }

    public void setFourthColor(int color) { }

    public void setFifthColor(int color) { }

    static class ViewHolder {
        public ImageView imageView;
        public int position;
    }

}
