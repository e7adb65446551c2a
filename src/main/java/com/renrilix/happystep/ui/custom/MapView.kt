/*
 * Draws a traveled route over a map. Each city in data is looked up in a fixed table of pixel
 * points on a 2983 by 2015 reference map, scaled to the view's measured size, and joined to the
 * next city by a dashed white line. The last city also gets a location pin. setData1 stores the
 * list and requests a redraw, and onDraw then walks the list in order.
 */
package com.renrilix.happystep.ui.custom

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.renrilix.happystep.R
import com.renrilix.happystep.model.travel.MapCityModel

import java.util.ArrayList

class MapView: View {

    var data: ArrayList<MapCityModel>? = null

    /**
     * This is the reference size the cityPoint coordinates are measured on. Points are divided by
     * it to scale them to the view.
     */
    var mapWidthPx = 2983
    var mapHeightPx = 2015

    var paint = Paint()

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(
        context,
        attributeSet,
        defStyleAttr
    )

    private fun drawRoute(from : String, to : String, canvas: Canvas?) {
        val point = cityPoint(from)
        val point1 = cityPoint(to)
        if (point != null && point1 != null) {
            // Multiplying before the integer division keeps precision. For Beijing (2501, 579) in
            // a 1080 by 729 view, x is 2501*1080/2983 = 905 and y is 579*729/2015 = 209, both
            // truncated.
            val x = point.x * measuredWidth / mapWidthPx
            val y = point.y * measuredHeight / mapHeightPx
            val x1 = point1.x * measuredWidth / mapWidthPx
            val y1 = point1.y * measuredHeight / mapHeightPx
            canvas?.drawLine(x.toFloat(), y.toFloat(), x1.toFloat(), y1.toFloat(), paint)
        }
    }

    /**
     * Any name not in the table returns null, and callers skip it. An unknown city therefore draws
     * no line to or from itself and never gets the pin.
     */
    private fun cityPoint(city: String) : Point? {
        when(city) {
            "北京" -> return Point(2501, 579)
            "上海" -> return Point(2581, 749)
            "香港/澳门" -> return Point(2531, 837)
            "新加坡" -> return Point(2448, 1447)
            "日本" -> return Point(2742, 608)
            "韩国" -> return Point(2631, 657)
            "台湾" -> return Point(2600, 822)
            "泰国" -> return Point(2409, 941)
            "柬埔寨" -> return Point(2447, 999)
            "俄罗斯" -> return Point(2323, 289)
        }
        return null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.setColor(Color.WHITE)
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        // Dashes are 5 pixels on and 5 pixels off, starting 2 pixels into the pattern.
        val intervals = floatArrayOf(5.00f, 5.00f, 5.00f, 5.00f)
        val effects: PathEffect = DashPathEffect(intervals, 2f)
        paint.pathEffect = effects
        canvas?.drawCircle(x, y, 5f, paint)

        val data1 = data
        if (data1 != null) {
            if (data1.size > 1) {
                for (i in 0..(data1.size - 2)) {
                    // A null cityName throws here. A single-city list draws no lines but still
                    // gets the pin below.
                    val from = data1[i].cityName!!
                    val to = data1[i + 1].cityName!!
                    drawRoute(from, to, canvas)
                }
            }

            if (data1.isNotEmpty()) {
                val currentCity = data1[data1.size - 1].cityName!!
                val point = cityPoint(currentCity)
                if (point != null) {
                    // 绘制最后一个城市及定位icon
                    val location = BitmapFactory.decodeResource(resources, R.drawable.ic_map_location)
                    val lx = point.x * measuredWidth / mapWidthPx
                    val ly = point.y * measuredHeight / mapHeightPx
                    canvas?.drawBitmap(
                        location, Rect(0, 0, location.width, location.height),
                        Rect(lx - 30, ly - 34 - 35, lx + 30, ly + 34 - 35), paint
                    )

                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Assigning data directly does not redraw the view, but this setter also calls invalidate.
     */
    public fun setData1(data: ArrayList<MapCityModel>) {
        this.data = data
        invalidate()
    }

}
