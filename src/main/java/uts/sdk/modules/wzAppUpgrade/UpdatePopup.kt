/*
 * Shows a centered upgrade dialog filled from AOptions and downloads the package when the update
 * button is tapped. onCreate runs initView before initListener, so the text is set before any
 * clicks are handled. During a download the progress bar takes the update button's place, and
 * progress events move the bar. On success the temp file path goes to options.complete and the
 * popup closes. Whether the download succeeds or fails, the button comes back afterwards.
 */
package uts.sdk.modules.wzAppUpgrade

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.wzjun1.wzAppUpgrade.R
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.widget.NumberProgressBar
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class UpdatePopup(
	context: Activity,
	options1: AOptions
): CenterPopupView(context) {

	/**
	 * Set from the constructor argument in init, and read by the view setup and the download.
	 */
	var options: AOptions

	init {
		this.options = options1
	}

	override fun getImplLayoutId(): Int {
		return R.layout.wz_popup_update
	}

	override fun onCreate() {
		this.initView()
		this.initListener()
	}

	open fun initView() {
		val title: TextView = findViewById(R.id.tv_title)
		title.text = this.options.title

		val versionSize: TextView = findViewById(R.id.tv_version_size)
		// The subtitle view is changed only for a non-empty subtitle. Otherwise it keeps the
		// visibility the layout gives it.
		if (this.options.subTitle != null && this.options.subTitle != "") {
			versionSize.visibility = View.VISIBLE
			versionSize.text = this.options.subTitle
		}

		val content: TextView = findViewById(R.id.tv_update_info)
		content.text = this.options.content

		if (this.options.hideCancelBtn) {
			findViewById<LinearLayout>(R.id.ll_close).visibility = View.GONE
		}

		//设置最大进度为100
		findViewById<NumberProgressBar>(R.id.npb_progress).setMax(100)
	}

	open fun initListener() {
		findViewById<ImageView>(R.id.iv_close).setOnClickListener {
			this.dismiss()
		}
		findViewById<Button>(R.id.btn_update).setOnClickListener {
			this.download()
		}
	}

	open fun download() {
		val pgbloading: NumberProgressBar = findViewById(R.id.npb_progress)
		val btnUpdate: Button = findViewById(R.id.btn_update)
		pgbloading.visibility = View.VISIBLE
		btnUpdate.visibility = View.GONE
		downloadFile(
			DownloadFileOptions(
				url = this.options.downloadUrl,
				success = fun(res) {
					console.log("downloadFile success, res is", res.tempFilePath)
					showToast(
						ShowToastOptions(
							title = "下载完成，准备安装",
							icon = "none"
						)
					)
					// The path is returned as data.filePath with code 200 before the popup is
					// dismissed.
					val file: String = res.tempFilePath
					val data = JSONObject()
					data["filePath"] = file
					val result =  AResult(code = 200, message = "success", data = data);
					this.options.complete(result)
					this.dismiss()
				},
				fail = fun(err) {
					console.log("downloadFile fail, err is:", err)
					showToast(
						ShowToastOptions(
							title = "下载错误：$err",
							icon = "none"
						)
					)
				},
				complete = fun(res) {
					// Runs after either success or failure, so a failed download leaves the button
					// ready to try again.
					pgbloading.visibility = View.GONE
					btnUpdate.visibility = View.VISIBLE
				})
		).onProgressUpdate(fun(res) {
			// The bar's max is 100, so progress is treated as a percentage. toInt drops the
			// fraction, so 42.7 becomes 42.
			pgbloading.progress = res.progress.toInt()
		});
	}
}
