/*
 * Keeps per-barcode brushes for the count overlay and chooses one for a barcode and a status. Four
 * concurrent maps keyed by the barcode's globalId are filled by the setters, and each setter
 * stores a transparent brush when it is given null. getBrush reads the maps through
 * selectByStatus, so the status ordinal decides which map is consulted. Cluster brushes are not
 * stored here; they are asked of the overlay on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountBrushHandler
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster
import com.belritra.datacapture.core.ui.style.Brush
import java.util.concurrent.ConcurrentHashMap
import kotlin.NoWhenBranchMatchedException

internal class BarcodeCountBrushHandlerImpl(internal val delegate: BarcodeCountBasicOverlay) : BarcodeCountBrushHandler {

    /**
     * Concurrent maps let the setters and getBrush run on different threads. A later set for the
     * same globalId replaces the earlier brush.
     */
    internal val defaultBrushes = ConcurrentHashMap<Int, Brush>()
    internal val annotatedBrushes = ConcurrentHashMap<Int, Brush>()
    internal val selectedBrushes = ConcurrentHashMap<Int, Brush>()
    internal val trackedBrushes = ConcurrentHashMap<Int, Brush>()

    override fun setNormalBrush(barcode: TrackedBarcode, brush: Brush?) {
        defaultBrushes[barcode.globalId] = brush ?: Brush.transparent()
    }

    override fun setHighlightBrush(barcode: TrackedBarcode, brush: Brush?) {
        trackedBrushes[barcode.globalId] = brush ?: Brush.transparent()
    }

    override fun setSelectedBrush(barcode: TrackedBarcode, brush: Brush?) {
        selectedBrushes[barcode.globalId] = brush ?: Brush.transparent()
    }

    override fun setDisabledBrush(barcode: TrackedBarcode, brush: Brush?) {
        annotatedBrushes[barcode.globalId] = brush ?: Brush.transparent()
    }

    /**
     * Resolves the brush in three steps. First it checks whether the barcode has its own entry for
     * the status: ordinal 0 looks in trackedBrushes, 1 looks in annotatedBrushes, 2 and 3 look in
     * selectedBrushes, and 4 never counts as present. If there is an entry, that entry is
     * returned. For example, status ordinal 1 with annotatedBrushes[7] set for globalId 7 returns
     * that brush.
     */
    fun getBrush(barcode: TrackedBarcode, status: BarcodeBrushState): Brush {
        val isInList = selectByStatus(
            status,
            barcode,
            { trackedBrushes.containsKey(barcode.globalId) },
            { false },
            { (if (status.ordinal == 1) annotatedBrushes else selectedBrushes).containsKey(barcode.globalId) }
        )
        return if (isInList) {
            selectByStatus(
                status,
                barcode,
                { trackedBrushes[barcode.globalId] ?: Brush.transparent() },
                { Brush.transparent() },
                { (if (status.ordinal == 1) annotatedBrushes else selectedBrushes)[barcode.globalId] ?: Brush.transparent() }
            )
        } else if (delegate.isListenerSet) {
            // With no entry but with a listener set on the overlay, the per-barcode maps are read
            // again, but ordinal 0 now takes selectedBrushes and ordinal 4 takes annotatedBrushes.
            // A missing key gives a transparent brush.
            selectByStatus(
                status,
                barcode,
                { selectedBrushes[it.globalId] ?: Brush.transparent() },
                { annotatedBrushes[it.globalId] ?: Brush.transparent() },
                { (if (status.ordinal == 1) annotatedBrushes else selectedBrushes)[it.globalId] ?: Brush.transparent() }
            )
        } else {
            // With no listener, the result no longer depends on the barcode. Each status takes the
            // first value of its map, or a transparent brush when that map is empty.
            selectByStatus(
                status,
                Unit,
                { annotatedBrushes.values.firstOrNull() ?: Brush.transparent() },
                { trackedBrushes.values.firstOrNull() ?: Brush.transparent() },
                { (if (status.ordinal == 1) annotatedBrushes else selectedBrushes).values.firstOrNull() ?: Brush.transparent() }
            )
        }
    }

    /**
     * The brush the overlay's listener gives the cluster; null when it gives none.
     */
    fun getClusterBrush(cluster: NativeCluster): Brush? = delegate.brushForCluster(cluster)

    // The first status uses f1, the three middle statuses share f3 and the last status uses f2.
    private fun <T, U> selectByStatus(
        status: BarcodeBrushState,
        argument: T,
        f1: (T) -> U,
        f2: (T) -> U,
        f3: (T) -> U
    ): U {
        return when (status.ordinal) {
            0 -> f1.invoke(argument)
            1, 2, 3 -> f3.invoke(argument)
            4 -> f2.invoke(argument)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
