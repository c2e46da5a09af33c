/*
 * Binds each FileTable row to the attachment list item: the title and its colour, an uploaded or
 * pending label, and an icon chosen from the file type. The type is normalised by stripping dots
 * and written back, so the item itself is changed while it is bound. Image types load through
 * Glide from a remote URL or a URL built from the id, or else are decoded from a local URI.
 */
package com.selvenor.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.selvenor.R
import com.selvenor.utils.FileUtils
import com.selvenor.utils.ImageUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.glide.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privevio.entity.FileTable

class FileAdapter : BaseQuickAdapter<FileTable, BaseViewHolder>(R.layout.item_attachment_new) {

    override fun convert(helper: BaseViewHolder, item: FileTable) {
        helper.setText(R.id.item_title, item.fileName)//设置文件名
        if (null != item.fileUrl) {
            // Colour rule: a fileUrl containing "http" with location_add 0 or less gets
            // color_font6, and any other non-null URL gets color_font3. With no URL, location_add
            // 1 gives font3 and anything else gives font6.
            if (item.fileUrl.contains("http") && item.location_add <= 0) {
                helper.setTextColor(R.id.item_title, ResourceUtils.getColor(R.color.color_font6))
            } else {
                helper.setTextColor(R.id.item_title, ResourceUtils.getColor(R.color.color_font3))
            }
        } else if (item.location_add == 1) {
            helper.setTextColor(R.id.item_title, ResourceUtils.getColor(R.color.color_font3))
        } else {
            helper.setTextColor(R.id.item_title, ResourceUtils.getColor(R.color.color_font6))
        }
        // A non-empty id is taken to mean the file is on the server, so the label shows 已上传
        // (uploaded); otherwise it shows 待上传 (pending upload).
        if (item.id != null && !TextUtils.isEmpty(item.id)) {
            helper.setText(R.id.item_time, "已上传")
        } else {
            helper.setText(R.id.item_time, "待上传")
        }
        val itemImage = helper.getView<ImageView>(R.id.item_img)
        var fileType = item.fileType
        // Removes every dot, not only a leading one, and writes the result back to the item, so
        // later binds skip this step; for example, ".jpg" becomes "jpg".
        if (fileType.contains(".")) {
            fileType = item.fileType.replace(".","")
            item.fileType = fileType
        }
        // Matching is exact and case-sensitive, so values such as "JPG" or "docx" fall through to
        // the unknown-type icon.
        when (fileType) {
            "txt" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_text))
            "png", "jpg" -> {
                // Source priority: a remote URL first, then a URL built from the id, then a local
                // URI decoded to a bitmap, and otherwise the error drawable.
                if (item.fileUrl != null && item.fileUrl.contains("http")) {
                    GlideUtils.showImgForPlaceHolder(mContext, item.fileUrl, itemImage, R.drawable.error_fang)
                }else if (item.id != null && !TextUtils.isEmpty(item.id)) {
                    GlideUtils.showImgForPlaceHolder(mContext, GlideUtils.initUrl(item.id), itemImage, R.drawable.error_fang)
                }else if (item.fileUrl != null) {
                    // Decoded synchronously while binding rather than through Glide.
                    val path = FileUtils.getPathByUri(item.fileUrl)
                    val bitMap = ImageUtils.readBitMap(path)
                    itemImage.setImageBitmap(bitMap)
                }else {
                    itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.error_fang))
                }

            }
            "doc" -> {
                itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_word))
            }
            "ppt" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_ppt))
            "pdf" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_pdf))
            "mp4" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_video))
            "mp3" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_mp))
            "db" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_data))
            "xlsx" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_excel))
            "xml" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_xml))
            "zip" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_zip))
            "chm" -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_chm))
            else -> itemImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_weizhi))
        }
    }

}
