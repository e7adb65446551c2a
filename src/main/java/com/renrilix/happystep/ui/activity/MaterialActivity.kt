/*
 * Shows the user's material images from the server, with one extra empty entry at the end that
 * opens the gallery. A picked image goes through three steps: Luban compresses it, compressImg
 * hands it to getBodyImg, and getBodyImg posts it as a Base64 data URI. After a successful upload
 * getList reloads the list. In select mode, tapping a server image posts an ImageSelectEvent on
 * EventBus and closes the screen. The list is shared in place with MaterialAdapter. initView must
 * create the adapter before initEvent assigns its click listener, because the adapter is lateinit.
 */
package com.renrilix.happystep.ui.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.RxLife
import com.renrilix.happystep.R
import com.renrilix.happystep.listener.OnItemClickListener
import com.renrilix.happystep.databinding.ActivityMaterialBinding
import com.renrilix.happystep.model.event.ImageSelectEvent
import com.renrilix.happystep.model.travel.MaterialModel
import com.renrilix.happystep.tools.Base64Utils
import com.renrilix.happystep.tools.FileIoUtil
import com.renrilix.happystep.tools.ImageEngines
import com.renrilix.happystep.tools.LogUtil
import com.renrilix.happystep.tools.ToastUtil
import com.renrilix.happystep.ui.adapter.MaterialAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.IOException
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class MaterialActivity : BaseActivity() {
    private lateinit var mBinding: ActivityMaterialBinding
    private lateinit var adapter: MaterialAdapter
    /**
     * The adapter holds this same list instance, so it is only ever changed in place and then
     * followed by notifyDataSetChanged. After a load it holds the server items plus one trailing
     * empty MaterialModel.
     */
    private var list = ArrayList<MaterialModel>()

    companion object {
        // The flag is read in initView and in the click handler. Both default to true when the
        // extra is missing.
        fun start(activity: BaseActivity, isSelectMode: Boolean) {
            val intent = Intent(activity, MaterialActivity::class.java)
            intent.putExtra("isSelectMode", isSelectMode)
            activity.startActivity(intent)
        }

        const val TAG = "MaterialActivity"
    }

    override fun getResId(): Int {
        return R.layout.activity_material
    }

    override fun setBindingView(view: View) {
        mBinding = DataBindingUtil.bind(view)!!
    }

    override fun initData() {
        getList()
    }

    override fun initEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Only the trailing placeholder matches this test. For example, three server items make
        // the list size 4, so a tap on position 3 opens the gallery.
        adapter.onItemClickListener = OnItemClickListener { position ->
            //最后一个添加图片
            if (position == list.size - 1){
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageEngines.create())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            LogUtil.log(TAG, "result " + Gson().toJson(result))
                            // Only the first selected entry's realPath is used.
                            compressImg(result?.get(0)?.realPath!!)
                        }

                        override fun onCancel() {
                            LogUtil.log(TAG, "onCancel")
                        }
                    })
            } else {
                // When select mode is false, tapping a server image does nothing.
                if (intent.getBooleanExtra("isSelectMode", true)){
                    //是选择模式，发送事件
                    EventBus.getDefault().post(ImageSelectEvent(list[position].image))
                    finish()
                }
            }
        }
    }

    override fun initView() {
        setStatusBarColorWhite()
        adapter = MaterialAdapter(list)
        mBinding.recyclerView.adapter = adapter
        // The title is replaced only in select mode; otherwise the layout's own title stays.
        if (intent.getBooleanExtra("isSelectMode", true)){
            mBinding.tvTitle.text = "选择图片"
        }
    }

    /**
     * 压缩图片，上传
     */
    private fun compressImg(path: String) {
        // This dialog is dismissed in either onError or onSuccess, whichever Luban calls.
        showWaitingDialog("图片编辑中...")

        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        LogUtil.log(TAG, "onStart")
                    }

                    override fun onError(e: Throwable) {
                        dismissWaitindDialog()
                        LogUtil.log(TAG, "onError $e")
                        ToastUtil.showToast("图片压缩失败，请稍后再试或者更换照片")
                    }

                    override fun onSuccess(file: File) {
                        LogUtil.log(TAG, "onSuccess " + file.exists())
                        // The compress dialog is closed before getBodyImg opens its own upload
                        // dialog.
                        dismissWaitindDialog()
                        // Only an IOException from reading the file is caught here. It is printed
                        // and the fail dialog takes the place of the upload dialog opened inside
                        // getBodyImg.
                        try {
                            getBodyImg(file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            showFailDialog(e.message)
                        }
                    }
                }).launch()
    }

    /**
     * 请求处理
     */
    @Throws(IOException::class)
    private fun getBodyImg(file: File) {
        showWaitingDialog("上传中...")
        val bytes = FileIoUtil.readFileBytes(file)
        // The server receives one string: the fixed data-URI prefix followed by the Base64 of the
        // compressed file's bytes.
        val imgBase64 = "data:image/png;base64," + Base64Utils.encode(bytes)

        RxHttp
            .postForm("/image/v1/editImg")
            .add("image", imgBase64)
            .h(String::class.java)
            .to(RxLife.c(this))
            .subscribe(Consumer {
                // On success the list is reloaded through getList, so the new image shows up with
                // the placeholder still last.
                showSuccessDialog("保存成功！")
                LogUtil.log(TAG, "getBodyImg data = $it")
                getList()
            },
                Consumer {
                    // On failure the list is left as it was.
                    showFailDialog(it.message)
                    LogUtil.log(TAG, "处理失败信息为 ${it.message}")
                })
    }

    private fun getList(){
        // This dialog is dismissed only on success; on failure the fail dialog is shown instead.
        showWaitingDialog("加载中...")
        RxHttp
            .l("/user/v1/getMaterial")
            .asParser(MaterialListToken())
            .to(RxLife.c(this))
            .subscribe(Consumer {
                dismissWaitindDialog()
                // The list is replaced rather than appended to. The empty MaterialModel added last
                // is what the click handler treats as the add-image entry.
                list.clear()
                list.addAll(it)
                list.add(MaterialModel())
                adapter.notifyDataSetChanged()
            }, Consumer {
                showFailDialog(it.message)
            })
    }

    /**
     * Only the part after the first comma is decoded, if there is one. For example,
     * "data:image/png;base64,AAAA" decodes "AAAA", and a string with no comma is decoded whole.
     * BitmapFactory returns null when the bytes are not an image, and Base64.decode throws
     * IllegalArgumentException on input that is not Base64.
     */
    fun base64ToBitmap2(imageStr: String): Bitmap? {
        val imageStrs = imageStr.split(",")
        val imageString = if (imageStrs.size > 1) imageStrs[1] else imageStrs[0]
        val imageBytes = Base64.decode(imageString, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * The lint check is suppressed because getColumnIndex can return -1.
     */
    @SuppressLint("Range")
    fun getImageContentUri(context: Context, path: String): Uri? {
        // This looks up the MediaStore image row whose DATA column equals the given file path.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(path), null)
        // The cursor is closed on every path once it has been read.
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            val baseUri = Uri.parse("content://media/external/images/media")
            return Uri.withAppendedPath(baseUri, "" + id)
        } else {
            cursor?.close()
            // With no matching row, a new MediaStore row is inserted for a file that exists, and
            // its URI is returned. A missing file gives null.
            if (File(path).exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, path)
                return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                return null
            }
        }
    }
}
