/*
 * Loads an image file into an editable bitmap copy, lets the user drag to draw ovals, rectangles
 * or arrows on it, and saves and uploads the result as a named command graphic. loadData must run
 * first: drawPic creates srcPic, copyPic, canvas and paint, and every drawing and saving method
 * dereferences them with !!. Finished shapes go into the shapes list, and drawGuiji rebuilds the
 * picture from the original plus every stored shape, which undo and live preview both rely on.
 * Saving writes copyPic to filePath and uploads it; fileViewModel's observer then posts a record
 * through commandViewModel, whose observer closes the dialog and clears shapes.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ImageUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.FileViewModel
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.command.CommandViewModel
import com.solravex.emergencyworkstation.command.bean.FloodCommandGraphicBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.Shapes
import com.solravex.emergencyworkstation.databinding.FragmentEditImageBinding
import com.privevio.entity.FileTable

class FragmentEditImage : AppBaseFragment() {

    override val bind: FragmentEditImageBinding by getBind()

    companion object{
        // The parent is kept so the close and save-completion handlers can call back into it, but
        // they only do so when it is a FragmentComprehensivDisplay.
        fun newInstance(fragment1: Fragment): FragmentEditImage {
            val fragment = FragmentEditImage()
            fragment.mainFragment = fragment1
            return fragment
        }
    }
    override fun initView() {
        color = ResourceUtils.getColor(R.color.app_red)
        setListener()
    }

    override fun lazyLoad() {

    }
    /**
     * Committed shapes in drawing order, added on finger lift; the last entry is the one removed
     * by single undo.
     */
    private val shapes: MutableList<Shapes> = ArrayList()
    private var color = 0
    /**
     * Stroke width in pixels, set to 1, 5 or 10 by the size buttons and also passed to drawArrow
     * to pick the arrowhead size.
     */
    private var width = 5
    private var circle = 2 // 0 为圆圈  1为 矩形  2为箭头
    /**
     * A new value is generated on each successful save and links the uploaded file to the graphic
     * record built in fileViewModel's observer.
     */
    private var ownerId=""
    private var srcPic: Bitmap? = null
    private var copyPic: Bitmap? = null
    private var canvas: Canvas? = null
    private var paint: Paint? = null
    private var matrix: Matrix? = null

    /**
     * When stringData emits, the name dialog is hidden, the name field and all shapes are cleared,
     * and the parent switches to its command view.
     */
    private val commandViewModel: CommandViewModel by getViewModel<CommandViewModel> {
        stringData.observe(this@FragmentEditImage) {
            bind.dialogLayout.visibility = View.GONE
            bind.zzzTpmc.value = ""
            shapes.clear()
            if (mainFragment is FragmentComprehensivDisplay){
                val fragment = mainFragment as FragmentComprehensivDisplay
                fragment.hideChildLayout()
                fragment.showCommandFragment()
            }
        }
    }
    /**
     * Takes the first uploaded file's URL and combines it with ownerId and the entered name into
     * the record sent to commandViewModel.
     */
    private val fileViewModel: FileViewModel by getViewModel<FileViewModel> {
        fileUploadDatas.observe(this@FragmentEditImage) {
            val url_data = it[0].fileUrl
            val data = FloodCommandGraphicBean.FloodCommandGraphic(ownerId, bind.zzzTpmc.value, url_data)
            data.sysOrgCode = orgCode
            commandViewModel.addOrUpdate(GsonUtils.toJsonString(data))
        }
    }

    private var mainFragment: Fragment? = null
    private var screenWidth = 0
    private var filePath = ""
    private var orgCode = ""

    override fun setListener() {
        bind.leftFrameClose.setOnClickListener {
            bind.dialogLayout.visibility = View.GONE
            if (mainFragment is FragmentComprehensivDisplay){
                val fragment = mainFragment as FragmentComprehensivDisplay
                fragment.hideChildLayout()
            }
        }
        bind.imageColorRed.setOnClickListener {
            color = ResourceUtils.getColor(R.color.app_red)

        }
        bind.imageColorGreen.setOnClickListener {
            color = ResourceUtils.getColor(R.color.green)
        }
        bind.imageColorMaincolor.setOnClickListener {
            color = ResourceUtils.getColor(R.color.gis_blue_color)
        }
        bind.imageColorBlack.setOnClickListener {
            color = ResourceUtils.getColor(R.color.black)
        }
        bind.imageX.setOnClickListener {
            width = 1
            // All three size buttons are reset before the chosen one is highlighted, so only one
            // ever shows as selected.
            setUnCheckedState(bind.imageX,bind.imageZ,bind.imageC)
            bind.imageX.setBackgroundResource(R.drawable.bg_gis_line)
        }
        bind.imageZ.setOnClickListener {
            width = 5
            setUnCheckedState(bind.imageX,bind.imageZ,bind.imageC)
            bind.imageZ.setBackgroundResource(R.drawable.bg_gis_line)
        }
        bind.imageC.setOnClickListener {
            width = 10
            setUnCheckedState(bind.imageX,bind.imageZ,bind.imageC)
            bind.imageC.setBackgroundResource(R.drawable.bg_gis_line)
        }
        bind.imageJt.setOnClickListener {
            circle = 2
            setUnCheckedState(bind.imageJt,bind.imageFx,bind.imageYx)
            bind.imageJt.setBackgroundResource(R.drawable.bg_gis_line)
        }
        bind.imageFx.setOnClickListener {
            circle = 1
            setUnCheckedState(bind.imageJt,bind.imageFx,bind.imageYx)
            bind.imageFx.setBackgroundResource(R.drawable.bg_gis_line)
        }
        bind.imageYx.setOnClickListener {
            circle = 0
            setUnCheckedState(bind.imageJt,bind.imageFx,bind.imageYx)
            bind.imageYx.setBackgroundResource(R.drawable.bg_gis_line)
        }
        //撤销
        bind.imageDbcx.setOnClickListener {
            // Removes the newest shape and repaints; does nothing on an empty list.
            val size = shapes.size
            if (size > 0) {
                shapes.removeAt(size - 1)
                drawGuiji()
            }
        }
        //全部撤销
        bind.imageQbcx.setOnClickListener {
            shapes.clear()
            drawGuiji()
        }
        //保存
        bind.imageBc.setOnClickListener {
            bind.dialogLayout.visibility = View.VISIBLE
        }
        bind.zzzhtClose.setOnClickListener { bind.dialogLayout.visibility = View.GONE }
        bind.zztCancle.setOnClickListener { bind.dialogLayout.visibility = View.GONE }
        bind.zztBaocun.setOnClickListener {
            // A blank name stops the save before anything is written or uploaded.
            if (TextUtils.isEmpty(bind.zzzTpmc.value)) {
                ToastUtil.show("指挥图名称不能为空")
                return@setOnClickListener
            }
            saveImageToSdCard()
        }
    }


    private fun setUnCheckedState(vararg views: View) {
        for (view in views) {
            view.setBackgroundResource(R.drawable.bg_gis_line_f2)
        }
    }

    private fun saveImageToSdCard() {
        // Overwrites the file at filePath with the annotated bitmap.
        val bol = ImageUtils.saveMyBitmap(copyPic!!, filePath)
        if (bol) {
            // On success one FileTable row is built with its own id and the new ownerId, then
            // handed to uploadSysFile.
            ownerId = ResourceUtils.getUuiD32()
            val list: MutableList<FileTable> = ArrayList()
            val fileBean = FileTable()
            fileBean.id = ResourceUtils.getUuiD32()
            fileBean.ownerType = "flood_command_graphic_img"
            fileBean.ownerId = ownerId
            fileBean.fileUrl = filePath
            list.add(fileBean)
            fileViewModel.uploadSysFile(list)
        } else {
            ToastUtil.show("图片保存失败")
        }
    }
    /**
     * 画原图
     */
    private fun drawOld() {
        // The source bitmap is drawn unscaled at the origin; copyPic has the same size, so it
        // covers the whole canvas.
        paint!!.color = Color.BLACK
        matrix = Matrix()
        canvas!!.drawBitmap(srcPic!!, matrix!!, paint)
    }

    /**
     * 画箭头
     */
    private fun drawArrow(sx: Float, sy: Float, ex: Float, ey: Float, width: Int, paint: Paint) {

        // Defaults used when width matches no branch, such as the thin width of 1.
        var size = 5
        var count = 20
        when (width) {
            0 -> {
                size = 5
                count = 20
            }
            5 -> {
                size = 8
                count = 30
            }
            10 -> {
                size = 11
                count = 40
            }
        }
        // (zx, zy) lies count pixels back from the tip along the drag line; the perpendicular of
        // the start-to-(zx, zy) vector sets the widths. Example: start (0,0), end (100,0), width 5
        // gives size 8 and count 30, so z is (70,0).
        val x = ex - sx
        val y = ey - sy
        val r = Math.sqrt((x * x + y * y).toDouble())
        val zx = (ex - count * x / r).toFloat()
        val zy = (ey - count * y / r).toFloat()
        val xz = zx - sx
        val yz = zy - sy
        val zr = Math.sqrt((xz * xz + yz * yz).toDouble())
        val triangle = Path()
        // Traced with that example, the path runs (0,0), (70,-8), (70,-16), (100,0), (70,16),
        // (70,8) and closes, giving a tapering shaft 16 wide at its base and a head 32 wide.
        triangle.moveTo(sx, sy)
        triangle.lineTo((zx + size * yz / zr).toFloat(), (zy - size * xz / zr).toFloat())
        triangle.lineTo((zx + size * 2 * yz / zr).toFloat(), (zy - size * 2 * xz / zr).toFloat())
        triangle.lineTo(ex, ey)
        triangle.lineTo((zx - size * 2 * yz / zr).toFloat(), (zy + size * 2 * xz / zr).toFloat())
        triangle.lineTo((zx - size * yz / zr).toFloat(), (zy + size * xz / zr).toFloat())
        triangle.close()
        canvas!!.drawPath(triangle, paint)
    }

    /**
     * Entry point from the parent: keeps the path and org code used later by saving and upload,
     * then decodes and shows the image.
     */
    fun loadData(filePath: String, orgCode: String) {
        val metric = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metric)
        this.screenWidth = metric.widthPixels
        this.filePath = filePath
        this.orgCode = orgCode
        drawPic(filePath)
    }
    /**
     * 绘制图片
     */
    private fun drawPic(filePath: String) {
        srcPic = BitmapFactory.decodeFile(filePath)
        val width = srcPic!!.width
        val height = srcPic!!.height
        // copyPic is a blank bitmap with the source's size and config and is the only drawing
        // target; srcPic stays untouched so it can repaint the base.
        copyPic = Bitmap.createBitmap(
            width,
            height,
            srcPic!!.config!!
        )
        canvas = Canvas(copyPic!!)
        paint = Paint()
        paint!!.isAntiAlias = true
        drawOld()
        bind.image.setImageBitmap(copyPic)
        // Down records the anchor point, move redraws a live preview, and up commits the shape.
        bind.image.setOnTouchListener(object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f
            private var endX = 0f
            private var endY = 0f
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // End is reset to start so a tap without movement is not committed on lift.
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        endX = event.x
                        endY = event.y
                        drawGuiji()
                    }
                    // Only a drag that moved is stored; after a move, paint's color has already
                    // been set to the selected color.
                    MotionEvent.ACTION_UP -> if (endX != startX || endY != startY) shapes.add(
                        Shapes(
                            startX,
                            startY,
                            endX,
                            endY,
                            this@FragmentEditImage.width,
                            paint!!.color,
                            this@FragmentEditImage.circle
                        )
                    )
                    MotionEvent.ACTION_MOVE -> {
                        endX = event.x
                        endY = event.y
                        // CLEAR wipes copyPic to transparent, then drawGuiji repaints the source
                        // and committed shapes, so each move shows only one preview shape.
                        paint!!.xfermode =
                            PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        canvas!!.drawPaint(paint!!)
                        drawGuiji()
                        paint!!.strokeWidth = this@FragmentEditImage.width.toFloat()
                        paint!!.color = color
                        // Uses the currently selected width, color and shape, unlike drawGuiji,
                        // which uses the values stored in each shape.
                        when (circle) {
                            0 -> {
                                paint!!.style = Paint.Style.STROKE
                                canvas!!.drawOval(startX, startY, endX, endY, paint!!)
                            }
                            1 -> {
                                paint!!.style = Paint.Style.STROKE
                                canvas!!.drawRect(startX, startY, endX, endY, paint!!)
                            }
                            2 -> {
                                paint!!.style = Paint.Style.FILL
                                drawArrow(startX, startY, endX, endY, this@FragmentEditImage.width, paint!!)
                            }
                        }

                        bind.image.setImageBitmap(copyPic)
                    }
                }
                // Returning true consumes every event so the view keeps receiving move and up for
                // the gesture.
                return true
            }
        })
    }

    /**
     * 重绘轨迹
     */
    private fun drawGuiji() {
        // In SRC mode drawn pixels replace the canvas instead of blending, so the original fully
        // overwrites earlier annotations before shapes are replayed.
        paint!!.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC)
        drawOld()
        for (sp in shapes) {
            // Each shape uses its own stored color and width, so later changes to the selection do
            // not alter shapes already drawn.
            paint!!.color = sp.color
            paint!!.strokeWidth = sp.width.toFloat()
            when (sp.circle) {
                0 -> {
                    paint!!.style = Paint.Style.STROKE
                    canvas!!.drawOval(sp.startX, sp.startY, sp.endX, sp.endY, paint!!)
                }
                1 -> {
                    paint!!.style = Paint.Style.STROKE
                    canvas!!.drawRect(sp.startX, sp.startY, sp.endX, sp.endY, paint!!)
                }
                2 -> {
                    paint!!.style = Paint.Style.FILL
                    drawArrow(sp.startX, sp.startY, sp.endX, sp.endY, sp.width, paint!!)
                }
            }
        }
        bind.image.setImageBitmap(copyPic)
    }
}
