/*
 * Marks an item adapter whose list is loaded page by page: the adapter then has a loadMoreModule,
 * which shows the load-more row and calls its listener when the end of the list is reached.
 */
package provider

import com.chad.library.adapter.base.module.LoadMoreModule

interface ItemDataProvider : LoadMoreModule
