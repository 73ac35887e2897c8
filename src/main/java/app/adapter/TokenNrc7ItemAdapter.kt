/*
 * Binds one row per token from its tokenURI, taking the name, description and image either from
 * metadata embedded in the URI itself or from a document fetched over the network. bindItem
 * chooses the path by the URI's type. The BASE64 path fills the row at once, while the other path
 * resolves a URL, fetches it on the io scheduler and hands the response to bindTokenInfo on the
 * main thread. Each row keeps its pending fetch as a tag on its image view, and bindItem disposes
 * of it first so a recycled row only shows its current token.
 */
package app.adapter

import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.BaseItemAdapter
import com.caverock.androidsvg.SVG
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.ixribex.newpay.android.data.service.NetworkClient
import org.ixribex.newpay.android.tokencontract.GetUserContractTokensQuery
import org.ixribex.newpay.android.release.R
import org.ixribex.newpay.android.utils.LogUtil
import org.ixribex.newpay.android.utils.TokenUriParser
import org.ixribex.newpay.android.utils.parseBase64TokenInfo
import provider.ItemDataProvider
import retrofit2.Response

class TokenNrc7ItemAdapter(val walletAddress: String)
    : BaseItemAdapter<GetUserContractTokensQuery.Token>(R.layout.item_token_nrc7), ItemDataProvider {

    companion object {
        val TAG = "TokenNrc7ItemAdapter"
    }

    private fun bindTokenInfo(tokenNameView: TextView, tokenDesc: TextView, item: GetUserContractTokensQuery.Token, imageView: ImageView, response: Response<*>) {
        // The body is expected to be a map of metadata keys; a null or non-map body throws here,
        // inside the success callback.
        val resultMap = response.body()!! as HashMap<String, *>
        val tokenName = resultMap["name"]?.toString().orEmpty()
        val tokenDesc1 = resultMap["description"]?.toString().orEmpty()
        // The name falls back to the description; with neither, the name view is hidden until the
        // row is bound again.
        if (!TextUtils.isEmpty(tokenName)) {
            tokenNameView.text = tokenName
        } else if (!TextUtils.isEmpty(tokenDesc1)) {
            tokenNameView.text = tokenDesc1
        } else {
            tokenNameView.visibility = View.GONE
        }
        // The description view always shows the token id whatever the metadata holds; for example,
        // tokenID 42 gives #42.
        tokenDesc.text = "#" + item.tokenID()
        val imageUrl = resultMap["image"]
        try {
            val tempUri = TokenUriParser.parseTokenURI(imageUrl!!.toString())
            Picasso.get().load(tempUri).placeholder(R.drawable.ic_nft).into(imageView)
        } catch (e: Exception) {
            LogUtil.e(TAG, e.message)
        }
    }

    private fun logError(e: Throwable) {
        LogUtil.d(TAG, e.message)
    }

    override fun convert(helper: BaseViewHolder, item: GetUserContractTokensQuery.Token) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: GetUserContractTokensQuery.Token) {
        val tokenNameTextView = helper.getView<TextView>(R.id.tokenName)
        val tokenDescTextView = helper.getView<TextView>(R.id.tokenDesc)
        val imageView = helper.getView<ImageView>(R.id.image)
        // This is reset on every bind because bindTokenInfo may have hidden the name view for the
        // item that used this row before.
        tokenNameTextView.visibility = View.VISIBLE
        (imageView.getTag(R.id.image) as? Disposable)?.dispose()
        // A token with no URI clears the row's text and image and returns early.
        val tokenURI = item.tokenURI() ?: run {
            tokenNameTextView.text = ""
            tokenDescTextView.text = ""
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(null)
            return
        }
        if (TokenUriParser.checkType(tokenURI) == TokenUriParser.UriType.BASE64) {
            val tokenInfo = parseBase64TokenInfo(tokenURI)
            tokenNameTextView.text = tokenInfo["name"]
            tokenDescTextView.text = tokenInfo["description"]
            // Without an image key, the text stays set and the image view keeps whatever it showed
            // before.
            val image = tokenInfo["image"] ?: return
            // Only an SVG data URI is rendered; any other image value in BASE64 metadata leaves
            // the image view unchanged.
            if (image.startsWith("data:image/svg+xml;base64,")) {
                // Only an SVG data URI with this exact prefix reaches here, so the split yields a
                // second element.
                val imageBase64 = image.split("data:image/svg+xml;base64,")[1]
                val svg = SVG.getFromString(String(Base64.decode(imageBase64, 0)))
                val pictureDrawable = PictureDrawable(svg.renderToPicture())
                // The PictureDrawable is shown through a software layer, since
                // hardware-accelerated canvases on older Android versions do not support drawing
                // Picture objects.
                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                imageView.setImageDrawable(pictureDrawable);
            }
        } else {
            val finalTokenInfoUrl = TokenUriParser.parseTokenURI(tokenURI)
            // The disposable is stored under R.id.image so that the next bind of this row can
            // cancel this fetch before its response arrives.
            imageView.setTag(R.id.image, NetworkClient.getContent(finalTokenInfoUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response -> bindTokenInfo(tokenNameTextView, tokenDescTextView, item, imageView, response) }) { throwable: Throwable -> logError(throwable) })
        }
    }
}
