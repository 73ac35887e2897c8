/*
 * Sorts a token URI by its leading text and turns IPFS URIs into gateway URLs under
 * AppConstants.IPFS_HOST; every other kind, AR included, comes back unchanged.
 */
package org.ixribex.newpay.android.utils

import org.ixribex.newpay.android.AppConstants

object TokenUriParser {

    enum class UriType {
        IPFS, HTTP, AR, UN_KNOW, BASE64
    }

    fun checkType(tokenURI: String): UriType {
        return when {
            // Checks are prefix-only and run in this order, so "https" counts as HTTP and any text
            // starting with "ar" counts as AR.
            tokenURI.startsWith("http") -> UriType.HTTP
            tokenURI.startsWith("ipfs") -> UriType.IPFS
            tokenURI.startsWith("ar") -> UriType.AR
            tokenURI.startsWith("data:") -> UriType.BASE64
            else -> UriType.UN_KNOW
        }
    }

    fun parseTokenURI(tokenURI: String): String =
        when (checkType(tokenURI)) {
            UriType.IPFS -> resolveIpfsUri(tokenURI)
            UriType.AR -> resolveArUri(tokenURI)
            else -> tokenURI
        }

    private fun resolveIpfsUri(tokenURI: String): String {
        val split = tokenURI.split("ipfs://")
        if (split.size < 2)
            return tokenURI
        var ipfsHash = split[1]

        var startIndex = ipfsHash.indexOf("/Qm")

        if (startIndex != -1) {
            ipfsHash = ipfsHash.substring(startIndex + 1)
        } else {

            // A hash already starting with "ba" or "Qm" is kept whole; otherwise a "/ba" segment
            // is looked for, and if there is neither, the original URI is returned.
            startIndex = if (ipfsHash.startsWith("ba") || ipfsHash.startsWith("Qm")) -1 else ipfsHash.indexOf("/ba")
            if (startIndex != -1) {
                ipfsHash = ipfsHash.substring(startIndex + 1)
            }else{
                if(!ipfsHash.startsWith("Qm") && !ipfsHash.startsWith("ba")){
                    return tokenURI
                }
            }

        }

        return AppConstants.IPFS_HOST+"/ipfs/"+ipfsHash
    }

    private fun resolveArUri(tokenURI: String): String =
        tokenURI
}
