/*
 * Feedback screen: the user writes a description of at least 10 characters and may pick up to
 * three gallery images into slots 1 to 3. Each slot is a path and a Base64 string; a slot is
 * pending while its path is set and its string is still null. Submit calls compressImg once per
 * slot; Luban compresses each picked image asynchronously, and fileToBase64 turns the result into
 * a data URI. checkIsAllCompress runs after every success and for each empty slot; once no slot is
 * pending, uploadUserSuggest shows a toast and posts SubmitSuggestionTask, which closes the screen
 * 1.5 s later. Deleting a slot clears both its path and its string.
 */
package com.renrilix.happystep.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ActivitySuggestionBinding;
import com.renrilix.happystep.tools.LogUtil;
import com.renrilix.happystep.tools.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SuggestionActivity extends BaseActivity {

    private static String TAG = SuggestionActivity.class.getSimpleName();
    private ActivitySuggestionBinding mBinding ;
    /**
     * Request code for the image picker; onActivityResult acts only on this code.
     */
    public static final int PICK_PHOTO = 102;
    /**
     * Absolute file paths of the slot images; null means the slot is empty, and a new pick fills
     * the first null one.
     */
    private String imgPath1, imgPath2, imgPath3;
    private int currentUrl = 1;
    /**
     * Data-URI strings set by the Luban success callback; null means that slot has not been
     * compressed yet.
     */
    private String img1Base64, img2Base64, img3Base64;
    /**
     * Slot ids passed to compressImg and captured by its listener, so each result lands in the
     * matching imgNBase64 field.
     */
    private int compressType1 = 1, compressType2 = 2, compressType3 = 3;
    /**
     * Set and checked by uploadUserSuggest, so at most one of its delayed finishes is posted.
     */
    private boolean isUploading = false;

    @Override
    public void initData() {
    }
    /**
     * Slots are checked in order, and the first pending one stops the check. Example: paths 1 and
     * 3 set, only 1 encoded: slot 1 passes, empty slot 2 passes, slot 3 returns. With no images,
     * all three calls made on submit pass, so uploadUserSuggest is reached three times and its
     * isUploading flag turns the extra calls away.
     */
    private void checkIsAllCompress() {
        if (imgPath1 != null && img1Base64 == null) {
            LogUtil.log(TAG, "第1张图片未压缩完成");
            return;
        } else {
            LogUtil.log(TAG, "第1张图片压缩完成");
        }
        if (imgPath2 != null && img2Base64 == null) {
            LogUtil.log(TAG, "第2张图片未压缩完成");
            return;
        } else {
            LogUtil.log(TAG, "第2张图片压缩完成");
        }
        if (imgPath3 != null && img3Base64 == null) {
            LogUtil.log(TAG, "第3张图片未压缩完成");
            return;
        } else {
            LogUtil.log(TAG, "第3张图片压缩完成");
        }
        uploadUserSuggest();
    }

    /**
     * An empty slot goes straight to the check, so a submission without images still completes. An
     * already encoded slot returns without checking and leaves that to the calls for the other
     * slots.
     */
    private void compressImg(String imgPath, final int type) {
        if (imgPath == null) {
            checkIsAllCompress();
            return;
        }
        if (type == compressType1 && img1Base64 != null) {
            return;
        }
        if (type == compressType2 && img2Base64 != null) {
            return;
        }
        if (type == compressType3 && img3Base64 != null) {
            return;
        }
        File file = new File(imgPath);
        Luban.Builder imgCompress = Luban.with(this);
        imgCompress.load(file);
        // Luban leaves images below about 100 KB uncompressed and hands the original file to
        // onSuccess.
        imgCompress.ignoreBy(100);
        // Output goes to the root of external storage, which relies on the WRITE_EXTERNAL_STORAGE
        // permission requested by the upload button.
        imgCompress.setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        imgCompress.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                LogUtil.log(TAG, "onStart");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log(TAG, "onError " + e.toString());
                ToastUtil.showToast("图片压缩失败，请稍后再试或者更换照片");
            }

            @Override
            public void onSuccess(File file) {
                // The size is logged in whole KB by integer division, e.g. 153600 bytes logs 150.
                LogUtil.log(TAG, "onSuccess " + (file.length() / 1024));
                if (type == compressType1) {
                    img1Base64 = fileToBase64(file);
                } else if (type == compressType2) {
                    img2Base64 = fileToBase64(file);
                } else if (type == compressType3) {
                    img3Base64 = fileToBase64(file);
                }
                // Every success runs the check, so whichever slot finishes last starts the upload.
                checkIsAllCompress();
            }
        });
        imgCompress.launch();
    }

    /**
     * slot is 0-based; filling the third hides the upload button so no fourth image
     * can be picked.
     */
    private void displayImage(String imagePath, int slot) {
        // The caller has already stored the path, so the count includes this pick. A null path
        // leaves the count unchanged and the slot empty for the next pick.
        setImageCount();
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (slot == 0) {
                mBinding.ivDelete1.setVisibility(View.VISIBLE);
                mBinding.iv1.setVisibility(View.VISIBLE);
                mBinding.iv1.setImageBitmap(bitmap);
            } else if (slot == 1) {
                mBinding.ivDelete2.setVisibility(View.VISIBLE);
                mBinding.iv2.setVisibility(View.VISIBLE);
                mBinding.iv2.setImageBitmap(bitmap);
            } else if (slot == 2) {
                mBinding.ivDelete3.setVisibility(View.VISIBLE);
                mBinding.iv3.setVisibility(View.VISIBLE);
                mBinding.iv3.setImageBitmap(bitmap);
                mBinding.ivUpload.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showToast("获取相册图片失败");
        }
    }

    /**
     * Builds "data:image/<ext>;base64,<data>", where ext is the text after the last dot of the
     * absolute path, or "png" if there is none. For example, "/sdcard/a.jpg" splits into
     * ["/sdcard/a", "jpg"], giving "data:image/jpg;base64,...". Read or open failures are printed
     * and null is returned.
     */
    public static String fileToBase64(File imgFile) {
        String out = null;
        Log.e(TAG, "fileToBase64: " + imgFile);
        String s = imgFile.getAbsolutePath();
        String[] split = s.split("\\.");
        String suffix = "png";//默认是png
        if (split.length > 1) {
            suffix = split[split.length - 1];
        }
        Log.e(TAG, "fileToBase64: suffix = " + suffix + "  length = " + split.length);
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(imgFile);
            // The buffer is sized from available(), and read may fill less of it, so only the
            // returned size bytes are encoded. Base64.DEFAULT inserts line breaks into the output.
            byte[] buffer = new byte[inputFile.available()];
            int size = inputFile.read(buffer);
            out = new StringBuilder()
                    .append("data:image/")
                    .append(suffix)
                    .append(";base64,")
                    .append(Base64.encodeToString(buffer, 0, size, Base64.DEFAULT))
                    .toString();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out;
    }

    /**
     * Queries the resolver for the DATA column of the first row; null results when there is no
     * cursor or no row.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * The returned URI is queried directly, and the path goes into the first empty slot. When all
     * three slots are full, the pick is dropped.
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        if (imgPath1 == null) {
            imgPath1 = imagePath;
            displayImage(imagePath, 0);
        } else if (imgPath2 == null) {
            imgPath2 = imagePath;
            displayImage(imagePath, 1);
        } else if (imgPath3 == null) {
            imgPath3 = imagePath;
            displayImage(imagePath, 2);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // A media document id such as "image:123" splits on ":" to "123", giving the selection
        // "_id=123" against the external images table.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A purely numeric download id is appended to the public downloads URI and
                    // that row is queried for its path.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    // Newer providers give ids such as "raw:/path" or "msf:12"; the document itself is
                    // asked for its path then.
                    imagePath = getImagePath(uri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        if (imgPath1 == null) {
            imgPath1 = imagePath;
            displayImage(imagePath, 0);
        } else if (imgPath2 == null) {
            imgPath2 = imagePath;
            displayImage(imagePath, 1);
        } else if (imgPath3 == null) {
            imgPath3 = imagePath;
            displayImage(imagePath, 2);
        }
    }

    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity , SuggestionActivity.class));
    }

    /**
     * Counts the slots with a path, e.g. slots 1 and 3 filled shows "2/3".
     */
    private void setImageCount() {
        int imgNum = 0;
        if (imgPath1 != null) {
            imgNum++;
        }
        if (imgPath2 != null) {
            imgNum++;
        }
        if (imgPath3 != null) {
            imgNum++;
        }
        mBinding.tvImgnum.setText(imgNum + "/3");
    }

    @Override
    public void initEvent() {
        mBinding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length, e.g. "12/200"; this listener only displays the count
                // and enforces no limit.
                mBinding.tvTextnum.setText(editable.toString().length() + "/200");
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the permission, this tap only asks for it; the picker opens only from a
                // tap made while the permission is already granted.
                if (ContextCompat.checkSelfPermission(SuggestionActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SuggestionActivity.this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                } else {
                    // Opens a content picker limited to image types; its result comes back to
                    // onActivityResult under PICK_PHOTO.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    startActivityForResult(intent, PICK_PHOTO);
                }
            }
        });
        mBinding.ivDelete1.setOnClickListener((View view) -> {
            // The slot's Base64 string goes with its path, so a new image put here is compressed.
            imgPath1 = null;
            img1Base64 = null;
            mBinding.iv1.setVisibility(View.GONE);
            mBinding.ivDelete1.setVisibility(View.GONE);
            // A slot is free again, so the upload button that displayImage hid after the third
            // pick is shown again.
            mBinding.ivUpload.setVisibility(View.VISIBLE);
            setImageCount();
        });
        mBinding.ivDelete2.setOnClickListener(view -> {
            imgPath2 = null;
            img2Base64 = null;
            mBinding.iv2.setVisibility(View.GONE);
            mBinding.ivDelete2.setVisibility(View.GONE);
            mBinding.ivUpload.setVisibility(View.VISIBLE);
            setImageCount();
        });
        mBinding.ivDelete3.setOnClickListener(view -> {
            imgPath3 = null;
            img3Base64 = null;
            mBinding.iv3.setVisibility(View.GONE);
            mBinding.ivDelete3.setVisibility(View.GONE);
            mBinding.ivUpload.setVisibility(View.VISIBLE);
            setImageCount();
        });
        mBinding.tvSubmit.setOnClickListener(view -> {
            // Descriptions under 10 characters stop here, before any image is compressed.
            if (mBinding.edittext.getText().toString().length() < 10) {
                ToastUtil.showToast("请输入至少10个字的文字描述");
                return;
            }
            // Each chosen image is compressed first; uploadUserSuggest runs once all are done, and
            // its isUploading check keeps repeated taps to one submission.
            compressImg(imgPath1, compressType1);
            compressImg(imgPath2, compressType2);
            compressImg(imgPath3, compressType3);

        });
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.common_app_color);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled picks are ignored; data is read only after RESULT_OK.
        switch (requestCode) {
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本号
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4以上的系统使用这个方法
                        handleImageOnKitKat(data);
                    } else {
                        //4.4以下的系统使用这个方法
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
        }
    }

    @Override
    public void setBindingView(View view) {
        mBinding = DataBindingUtil.bind(view) ;
    }

    /**
     * isUploading is set once and not cleared in this class, so only the first call posts the
     * closing task.
     */
    public void uploadUserSuggest() {
        if (isUploading) {
            return;
        }
        ToastUtil.showToast("正在提交...");
        isUploading = true;
        // The task holds this activity and finishes it 1500 ms later, after the "submitting"
        // toast.
        new Handler().postDelayed(new SubmitSuggestionTask(this), 1500);
    }

    @Override
    public int getResId() {
        return R.layout.activity_suggestion   ;
    }
}
