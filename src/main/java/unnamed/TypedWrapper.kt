/*
 * Holds one value whose type depends on the kind it was built with, and each method casts that
 * value to the one type it works on. The same class serves as a JSON-over-HTTP client with token
 * handling and resumable, hash-checked downloads, a recorder of path drawing operations, a set of
 * canvas transform helpers, a pointer-change resolver, a snapshot-observed subscription runner, a
 * prefetch scheduler and a motion arc builder. No state is shared between these uses beyond the
 * value itself. A caller must only invoke methods that match what the value holds; any other call
 * fails at the cast with a ClassCastException.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.util.Log

import androidx.profileinstaller.ProfileInstallReceiver

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The kind only steers initialValue, collect and toString; every other method trusts the value's
 * runtime type, so kind and value must be kept consistent by whoever constructs the instance.
 */
class TypedWrapper(
    val kind: Int,
    var value: Any?,
) : ViewModelFactory, ProfileCallback, ResultCallback, OffsetCalculator, Flow<Any?>,
    Describable {

    /**
     * Fills the value from initialValue, so the kind alone decides the starting object.
     */
    constructor(kind: Int) : this(kind, initialValue(kind))

    /**
     * The flag is ignored and the value starts as null, so a method that casts to a non-null type
     * fails until value is assigned.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(kind, null)

    // The API client: the base URL, the saved token, and what a 401 does.
    constructor(urlSupplier: Any?, tokenSupplier: Any?, delegate: Any?, kind: Int) :
        this(kind, ScopeHolder(urlSupplier, tokenSupplier, delegate))

    /**
     * Always builds kind 2, with one row of arc segments per pair of neighbouring keyframes.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(
        2,
        buildRows(modes, times, points),
    )

    companion object {
        // Kinds without a branch, including 0, get a NodeSet ordered by NodeOrdering.comparator.
        private fun initialValue(kind: Int): Any? = when (kind) {
            17 -> CopyOnWriteArrayList<Any>()

            16 -> {
                val store = ManagedValuesStore()
                // A closed store is returned without entering; an open one is entered exactly
                // once, and a second entry is reported through CompositionErrors.fail.
                if (!store.closed) {
                    if (store.entered) {
                        CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                store
            }

            27 -> StateFactory.mutableStateOf(false)
            28 -> Region()
            22 -> LongKeyedTable()
            20 -> ArrayList<Any>(32)
            // The buffer size depends only on the running SDK: 19 on P and later, 20 below it.
            21 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SizedBuffer(19)
            } else {
                SizedBuffer(20)
            }

            else -> NodeSet(NodeOrdering.comparator)
        }

        private fun buildRows(
            modes: IntArray,
            times: FloatArray,
            points: Array<FloatArray>,
        ): Array<Array<MotionArcSegment?>?> {
            // With n keyframe times there are n - 1 segments between them, so times of size 4 give
            // 3 rows; points and modes must have at least as many entries as the loop reads.
            val count = times.size - 1
            val rows = arrayOfNulls<Array<MotionArcSegment?>>(count)
            // mode 3 alternates between the two arc directions
            var arcMode = 1
            var mode = 1
            var index = 0
            while (index < count) {
                val requested = modes[index]
                // Mode 0 maps to 3, 1 and 2 set the arc direction, 3 flips it, 4 and 5 pass
                // through, and any other value keeps the previous mode. For example, modes 3, 3, 3
                // give 2, 1, 2.
                mode = if (requested != 0) {
                    if (requested != 1) {
                        if (requested != 2) {
                            if (requested != 3) {
                                if (requested != 4) {
                                    if (requested == 5) 5 else mode
                                } else {
                                    4
                                }
                            } else {
                                arcMode = if (arcMode == 1) 2 else 1
                                arcMode
                            }
                        } else {
                            arcMode = 2
                            arcMode
                        }
                    } else {
                        arcMode = 1
                        arcMode
                    }
                } else {
                    3
                }
                val start = points[index]
                val end = points[index + 1]
                val startTime = times[index]
                val endTime = times[index + 1]
                // Each row gets one segment per x,y pair in the start point, so a start point of 4
                // floats gives 2 segments reading indices 0–1 and 2–3.
                val size = (start.size / 2) + (start.size % 2)
                val row = arrayOfNulls<MotionArcSegment>(size)
                for (j in 0 until size) {
                    val k = j * 2
                    row[j] = MotionArcSegment(
                        mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1]
                    )
                }
                rows[index] = row
                index++
            }
            return rows
        }

        @JvmStatic
        fun schedulePrefetch(holder: TypedWrapper, index: Int): PrefetchHandle {
            val state = holder.value as ListState
            val snapshot = SnapshotThreading.currentOrNull()
            val observer = snapshot?.readObserver()
            // The layout info is read while the snapshot is made non-observable, so this read
            // registers no state dependency; the finally block restores the observer even if the
            // read throws.
            val previous = SnapshotThreading.makeCurrentNonObservable(snapshot)
            val layoutInfo = try {
                state.layoutInfoState.value as ListLayoutInfo
            } finally {
                SnapshotThreading.restoreNonObservable(snapshot, previous, observer)
            }
            val prefetchState = state.prefetchState
            val constraints = layoutInfo.childConstraints
            val highPriority = state.isHighPriority
            val trigger = PrefetchTrigger(index, layoutInfo)
            val context = prefetchState.context
            // Without a prefetch context nothing is scheduled and the shared no-op handle is
            // returned.
            if (context != null) {
                val provider = prefetchState.itemProvider
                val scheduler = context.scheduler
                val isHandlerScheduler = scheduler is HandlerPrefetchScheduler
                val request = PrefetchRequest(context, index, provider, trigger)
                request.constraints = ConstraintsBox(constraints)
                // A handler-based scheduler gets the request queued directly with priority 1 when
                // high priority and 0 otherwise. The scheduled flag ensures only one post to the
                // view is pending however many requests are added before it runs.
                if (isHandlerScheduler) {
                    if (highPriority) {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.queue.add(QueuedRequest(1, request))
                        if (!handlerScheduler.scheduled) {
                            handlerScheduler.scheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    } else {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.queue.add(QueuedRequest(0, request))
                        if (!handlerScheduler.scheduled) {
                            handlerScheduler.scheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    }
                } else {
                    // Any other scheduler receives the request through its own schedule method.
                    scheduler.schedule(request)
                }
                Tracing.counter("compose:lazy:schedule_prefetch:index", index)
                return request
            }
            return Defaults.noopPrefetchHandle
        }
    }

    override fun onResult(code: Int, data: Any?) {
        // Codes without a branch, such as 9, log an empty message but are still passed on as the
        // result code.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, and for them data is cast to a Throwable
        // that becomes the logged exception; every code ends in setResultCode on the receiver held
        // in value.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 25 forwards to the wrapped flow. Every other kind runs a CollectBlock against a
        // collector guarded by the current coroutine context, and the guard is released even when
        // the block throws.
        when (kind) {
            25 -> (value as Flow<*>).collect(collector)
            else -> {
                val guarded = GuardedCollector(collector, coroutineContext)
                try {
                    (value as CollectBlock).run(guarded)
                } finally {
                    guarded.release()
                }
            }
        }
    }

    override fun computeOffset(bounds: Bounds4, windowSize: Long, direction: LayoutDir, contentSize: Long): Long {
        // The offset packs x in the high 32 bits and y in the low 32. Window and content sizes
        // pack width and height the same way.
        val offset = ((value as ThunkSupplier).get() as IntOffsetBox).packed
        val x = PopupMath.alignAxis(
            bounds.left + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == LayoutDir.Ltr
        )
        // The vertical axis is aligned as if left-to-right, so layout direction only affects x.
        val y = PopupMath.alignAxis(
            bounds.top + (offset and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // Repacks the result with x high and y low. For x = 3 and y = 5 this gives (3 shl 32) or
        // 5.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun create(modelClass: Class<*>, extras: ModelExtras): ViewModelInstance {
        val key = ClassKey.of(modelClass)
        @Suppress("UNCHECKED_CAST")
        val initializers = (value as Array<Initializer>).copyOf()
        var found: Initializer? = null
        for (candidate in initializers) {
            if (candidate.modelClass == key) {
                found = candidate
                break
            }
        }
        var instance: ViewModelInstance? = null
        if (found != null) {
            val factory = found.factory
            if (factory != null) {
                instance = factory.invoke(extras) as ViewModelInstance?
            }
        }
        // A missing initializer, one with no factory, and a factory that returns null all end in
        // the same IllegalArgumentException.
        if (instance == null) {
            throw IllegalArgumentException("No initializer set for given class " + key.displayName())
        }
        return instance
    }

    fun translateBy(left: Float, top: Float) {
        (value as ScopeHolder).canvas().translate(left, top)
    }

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as ScopeHolder).canvas()
        // The pivot packs the raw float bits of x in the high half and y in the low half.
        // Translating to the pivot, scaling, then translating back scales around that point
        // instead of the origin.
        val high = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(high)
        val low = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, java.lang.Float.intBitsToFloat(low))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-java.lang.Float.intBitsToFloat(high), -java.lang.Float.intBitsToFloat(low))
    }

    fun rotateAround(degrees: Float, pivot: Long) {
        val canvas = (value as ScopeHolder).canvas()
        val high = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(high)
        val low = (pivot and 0xffffffffL).toInt()
        // Uses the same translate, apply, translate-back order as scaleAround, so the rotation
        // turns around the pivot.
        canvas.translate(pivotX, java.lang.Float.intBitsToFloat(low))
        canvas.rotate(degrees)
        canvas.translate(-java.lang.Float.intBitsToFloat(high), -java.lang.Float.intBitsToFloat(low))
    }

    fun setRectSize(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = value as ScopeHolder
        val canvas = scope.canvas()
        // The new size is the current size minus both insets on each axis. For example, a 100 by
        // 50 size with insets 10, 5, 10, 5 becomes 80 by 40.
        val width = java.lang.Float.intBitsToFloat((scope.sizePacked() shr 32).toInt()) - (right + left)
        val height = java.lang.Float.intBitsToFloat((scope.sizePacked() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The checks are negated greater-or-equal tests, so a NaN width or height fails here just
        // like a negative one.
        if (!(java.lang.Float.intBitsToFloat((packed shr 32).toInt()) >= 0.0f) ||
            !(java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            GeometryChecks.fail("Width and height must be greater than or equal to zero")
        }
        // The size is stored before the canvas moves by the left and top insets, so later drawing
        // starts at the inset origin.
        scope.setSize(packed)
        canvas.translate(left, top)
    }

    fun setBounds(bounds: Bounds4) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun resolveEntries(batch: ResultBatch, scale: ScaleContext): ResultBatch {
        val table = value as LongKeyedTable
        val entries = batch.entries as List<*>
        val resolved = LongKeyedTable(entries.size)
        val size = entries.size
        for (index in 0 until size) {
            val entry = entries[index] as RawPointerInput
            val id = entry.id
            // The table maps pointer ids to the last state seen while the pointer was down; a slot
            // holding the tombstone counts as no entry.
            val slot = LongTables.indexOf(table.keys, table.count, id)
            var stored: Any? = null
            if (slot >= 0) {
                stored = table.values[slot]
                if (stored === AppMapper.tombstone) {
                    stored = null
                }
            }
            val previous = stored as RememberedPointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no remembered state reports its own uptime and position as the
            // previous ones and counts as previously up.
            if (previous == null) {
                previousUptime = entry.uptime
                previousPosition = entry.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The remembered position is in screen space and is mapped into local coordinates
                // through scale before use.
                previousPosition = scale.screenToLocal(previous.screenPosition)
            }
            resolved.set(
                id,
                PointerInputChange(
                    id, entry.uptime, entry.position, entry.down, entry.pressure,
                    previousUptime, previousPosition, previousDown, entry.type, entry.historical,
                    entry.scrollDelta, entry.originalPosition, entry.buttons, entry.metaState
                )
            )
            val down = entry.down
            // Only pressed pointers are remembered for the next batch. A pointer that lifts is
            // forgotten, so its next press starts fresh.
            if (down) {
                table.set(id, RememberedPointerState(entry.uptime, entry.screenPosition, down))
            } else {
                table.remove(id)
            }
        }
        return ResultBatch(10, resolved, batch)
    }

    fun runSubscribed(key: Key, block: ThunkSupplier): Any? {
        // A null value means the manager has been disposed, and that case is reported before any
        // work.
        if (value as Manager? == null) {
            Diagnostics.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as Manager?
        if (current is SingleManager) {
            val channel = current.channel
            // A single-channel manager asked about a different key is promoted: its existing
            // subscriptions are copied into a SubscriptionSet under the first channel, committed,
            // and the set replaces the value.
            if (channel != null && channel != key) {
                val promoted = SubscriptionSet()
                val firstChannel = current.channel
                if (firstChannel == null) {
                    Diagnostics.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val values = current.values
                val pending = promoted.pending
                if (values == null) {
                    pending.add(PendingEntry(current.singleValue as Any, firstChannel))
                } else {
                    // walks the occupied slots of the packed hash set
                    val elements = values.elements
                    val metadata = values.metadata
                    // metadata holds one word per group of 8 slots, and a byte below 128 marks an
                    // occupied slot. Groups before the last scan 8 slots; the last scans 7, since
                    // the negative difference gives 0 after the shift and a zero difference gives
                    // 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        pending.add(PendingEntry(elements[(group shl 3) + slot], firstChannel))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) break
                            }
                            if (group == lastIndex) break
                            group++
                        }
                    }
                }

                promoted.commit()
                current.reset()
                value = promoted
            }
        }

        val manager = value as Manager
        val observer = manager.observerFor(key)
        // The snapshot carries the observer for this key, so reads inside the block are recorded
        // against it. start runs before the block and finish after it returns.
        val snapshot = SnapshotKit.current().takeSnapshot(observer)
        manager.start(key)
        val result = try {
            // The previous current snapshot is restored before the snapshot is disposed, and both
            // happen in finally blocks.
            val previous = snapshot.makeCurrent()
            try {
                block.get()
            } finally {
                SnapshotFrame.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.finish()
        return result
    }

    fun request(method: String, path: String, body: JSONObject?, authenticated: Boolean): JSONObject {
        val scope = value as ScopeHolder

        val token = (scope.tokenSupplier as Provider).get() as String?

        if (authenticated && StringUtils.isEmpty(token)) {
            throw ApiException("Inicia sesión para continuar", 401)
        }

        val connection = openConnection(path)
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            if (authenticated) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            if (body != null) {
                val bytes = body.toString().toByteArray(Charsets.UTF_8)
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // A fixed-length streaming mode sends the UTF-8 byte count of the serialized body,
                // not its character count.
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
            }
            val code = connection.responseCode
            // Codes 200 to 299 read the normal stream and the rest read the error stream. Either
            // stream may be missing, which leaves the text empty.
            val stream: InputStream? = if (code in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream
            }

            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""

            if (code !in 200..299) {
                // A server-supplied error field takes priority over the built-in messages; text
                // that is not JSON just falls back to them.
                val serverError = try {
                    JsonUtils.optStringOrNull(JSONObject(text), "error")
                } catch (e: Exception) {
                    null
                }
                // A 401 on an authenticated call invokes the delegate before throwing. An
                // unauthenticated 401 instead gets the wrong-credentials message.
                if (code == 401 && authenticated) {
                    (scope.delegate as Provider).get()
                    throw ApiException(
                        serverError ?: "Tu sesión terminó, vuelve a iniciar sesión",
                        401
                    )
                }
                throw ApiException(
                    serverError ?: if (code == 401) {
                        "Correo o contraseña incorrectos"
                    } else if (code == 404) {
                        "El servidor no conoce esta función (¿falta actualizarlo?)"
                    } else if (code in 500..599) {
                        "Error en el servidor ($code). Intenta más tarde."
                    } else {
                        "El servidor respondió $code"
                    },
                    code
                )
            }

            if (StringUtils.isEmpty(text)) {
                return JSONObject()
            }

            // An empty body or a JSON value that is not an object, such as an array, yields an
            // empty JSONObject.
            val parsed = JSONTokener(text).nextValue()
            return parsed as? JSONObject ?: JSONObject()
        } catch (e: IOException) {
            // I/O failures during the exchange are reported with code 0, and the connection is
            // disconnected on every path.
            throw ApiException("No se alcanza el servidor. Revisa tu conexión.", 0)
        } finally {
            connection.disconnect()
        }
    }

    @Throws(ApiException::class)
    fun openConnection(path: String): HttpURLConnection {
        val scope = value as ScopeHolder
        // Anything not starting with http is treated as a path on the saved base URL after
        // trailing slashes are trimmed from the base, so a base ending in a slash plus /v1/apps
        // gives a single slash between them.
        val url = if (!path.startsWith("http")) {
            StringUtils.trimEnd((scope.urlSupplier as Provider).get() as String, '/') + path
        } else {
            path
        }
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            throw ApiException("La dirección del servidor no es válida", 0)
        }
        // Timeouts are in milliseconds: 15 seconds to connect and 30 seconds to read.
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        return connection
    }

    fun cancelKey(key: String) {
        val state = ((value as ScopeHolder).delegate as StateHolder).value as ScopeState
        val subscriptionEntry = state.entries.get(key)
        if (subscriptionEntry != null) {
            // The entry is flagged cancelled before it is removed and its handle cancelled, so any
            // code holding the entry can see the flag.
            subscriptionEntry.cancelled = true
            val removedEntry = state.entries.remove(key)
            if (removedEntry != null) {
                removedEntry.handle?.cancel()
            }
        }
    }

    fun acquireOrSubscribe(): ReadyState {
        val queue = LockedQueue.get()
        // State 1 returns an already-true result without taking the lock.
        if (queue.currentState() == 1) {
            return ImmediateResult(true)
        }
        val readyState = StateFactory.mutableStateOf(false)
        val callback = EmojiInitCallback(readyState, this)
        queue.lock.writeLock().lock()
        try {
            // The state is read again under the write lock because it can change after the
            // unlocked check. For states 1 and 2 the callback is posted to the handler with the
            // current state; otherwise it waits in the callback list.
            if (queue.state != 1 && queue.state != 2) {
                queue.callbacks.add(callback)
            } else {
                val handler = queue.handler
                val state = queue.state
                val callbacks = Arrays.asList(callback)
                handler.post(PostedTask(callbacks, state, null))
            }
        } finally {
            queue.lock.writeLock().unlock()
        }
        return readyState
    }

    /**
     * The path methods only append operations to the list in call order, so the order of calls is
     * the order of the path.
     */
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        (value as ArrayList<Any>).add(QuadOp(x1, y1, x2, y2))
    }

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (value as ArrayList<Any>).add(CubicOp(x1, y1, x2, y2, x3, y3))
    }

    fun moveTo(x: Float, y: Float) {
        (value as ArrayList<Any>).add(MoveOp(x, y))
    }

    fun relativeLineTo(x: Float, y: Float) {
        (value as ArrayList<Any>).add(RelativeLineOp(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        (value as ArrayList<Any>).add(LineOp(x, y))
    }

    fun horizontalLineTo(x: Float) {
        (value as ArrayList<Any>).add(HorizontalOp(x))
    }

    fun verticalLineTo(y: Float) {
        (value as ArrayList<Any>).add(VerticalOp(y))
    }

    fun relativeCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (value as ArrayList<Any>).add(RelativeCubicOp(x1, y1, x2, y2, x3, y3))
    }

    fun close() {
        (value as ArrayList<Any>).add(CloseOp.instance)
    }

    fun requireLayoutManager() {
        value as LayoutManager
    }

    fun adoptNode(node: DepthNode) {
        // Both node methods reject an unattached node before touching the set.
        if (!node.isAttached()) {
            LayoutNodeErrors.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeSet).add(node)
    }

    fun removeNode(node: DepthNode): Boolean {
        if (!node.isAttached()) {
            LayoutNodeErrors.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeSet).remove(node)
    }

    fun downloadVersion(update: UpdateInfo, file: File, listener: DownloadProgressListener) {
        // The value here is another instance used as the API client, and its value must be a
        // ScopeHolder.
        val api = value as TypedWrapper
        val expectedHash = update.sha256
        // A file that already matches the expected hash is kept, and the method returns without
        // reporting progress.
        if (FileHashUtils.verifySha256(file, expectedHash)) return
        file.parentFile?.mkdirs()

        // The sidecar file records which hash a partial file belongs to. It is rewritten before
        // the download so that an interrupted run can be resumed.
        val hashFile = File(file.path + ".sha256")
        if (file.exists()) {
            val storedHash = try {
                hashFile.readText()
            } catch (e: IOException) {
                null
            }
            // a partial file left by another version cannot be resumed
            if (storedHash != expectedHash) file.delete()
        }

        hashFile.writeText(expectedHash)

        val encodedId = URLEncoder.encode(update.id, "UTF-8")
        val response = api.request("POST", "/v1/versiones/$encodedId/descarga", null, true)
        val url = response.getString("url")
        // The size from the response is used when positive; otherwise the size in the update info
        // applies.
        var total = response.optLong("tamano")
        response.optString("sha256")
        if (total <= 0L) {
            total = update.size
        }
        var offset: Long
        // Only a file shorter than the expected size is resumed. One that is as large or larger is
        // deleted and downloaded from the start.
        if (file.exists() && file.length() < total) {
            offset = file.length()
        } else {
            file.delete()
            offset = 0L
        }
        val connection = api.openConnection(url)
        try {
            if (offset > 0L) {
                connection.setRequestProperty("Range", "bytes=$offset-")
            }

            val code = try {
                connection.responseCode
            } catch (e: IOException) {
                throw ApiException("No se alcanza el servidor", 0)
            }

            if (code == 410) {
                throw ApiException("El enlace venció; vuelve a intentarlo", code)
            }
            if (code != 200 && code != 206) {
                throw ApiException("El servidor respondió $code al descargar", code)
            }
            // A 200 reply sends the whole body, so the offset resets to 0 and setLength truncates
            // any partial data; only 206 keeps the resume point.
            if (code != 206) offset = 0L
            RandomAccessFile(file, "rw").use { output ->
                output.setLength(offset)
                output.seek(offset)
                try {
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(65536)
                        var lastReported = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                            offset += read.toLong()
                            // Progress is reported after each read once more than 262144 bytes
                            // have arrived since the last report. For example, with a total of
                            // 1048576 bytes and 65536-byte reads, reports fall at about 0.31, 0.62
                            // and 0.94.
                            if (total > 0L && offset - lastReported > 262144L) {
                                listener.onProgress((offset.toFloat() / total).coerceIn(0.0f, 1.0f))
                                lastReported = offset
                            }
                        }
                    }
                } catch (e: IOException) {
                    throw ApiException("Se cortó la descarga; se reanuda al reintentar", 0)
                }
            }
        } finally {
            connection.disconnect()
        }
        // A final hash mismatch deletes both the file and the sidecar, so the next attempt starts
        // from zero instead of resuming.
        if (!FileHashUtils.verifySha256(file, expectedHash)) {
            file.delete()
            hashFile.delete()
            throw ApiException("La descarga llegó dañada (sha256 distinto); se borró, intenta de nuevo", 0)
        }
        listener.onProgress(1.0f)
    }

    @Throws(JSONException::class)
    fun fetchUpdates(sdk: Int, map: HashMap<*, *>): List<AppInfo> {
        val installed = JSONArray()
        // Each map entry becomes an object with the package name and its version code; the map
        // values must be Numbers.
        for (entry in map.entries) {
            val packageName = entry.key as String
            val versionCode = (entry.value as Number).toLong()
            installed.put(
                JSONObject()
                    .put("paquete", packageName)
                    .put("codigo", versionCode)
            )
        }
        val updates = request(
            "POST",
            "/v1/actualizaciones" + "?plataforma=android&sdk=" + sdk,
            JSONObject().put("instaladas", installed),
            true
        ).optJSONArray("actualizaciones")
            ?: return emptyList()
        return (0 until updates.length()).map { AppMapper.fromJson(updates.getJSONObject(it)) }
    }

    fun fetchApps(sdk: Int): List<AppInfo> {
        val apps = request("GET", "/v1/apps" + "?plataforma=android&sdk=" + sdk, null, true)
            .optJSONArray("apps")
            ?: return emptyList()
        return (0 until apps.length()).map { AppMapper.fromJson(apps.getJSONObject(it)) }
    }

    @Throws(ApiException::class)
    fun fetchIcon(path: String): ByteArray {
        val connection = openConnection(path)
        try {
            // The token is added without the empty check that request performs, and only a 200
            // reply counts as success.
            connection.setRequestProperty(
                "Authorization",
                "Bearer " + ((value as ScopeHolder).tokenSupplier as Provider).get()
            )
            if (connection.responseCode != 200) {
                throw ApiException(
                    "Sin icono",
                    connection.responseCode
                )
            }

            return connection.inputStream.use { it.readBytes() }
        } catch (e: IOException) {
            throw ApiException("No se alcanza el servidor", 0)
        } finally {
            connection.disconnect()
        }
    }

    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /**
     * Writes the tag byte first, then the float only for a nonzero unit tag, so a reader must
     * check the tag before reading a value.
     */
    fun writeCompact(l: Long) {
        // The tag byte is 0, 1 or 2 for a unit tag of 0, 1 shl 32 or 2 shl 32. Any other unit tag
        // is tagged 0.
        val type = PackedTextUnit.unitTag(l)
        val b =
            if (LongCompare.equal(type, 0L)) 0.toByte() else if (LongCompare.equal(
                    type,
                    4294967296L
                )
            ) 1.toByte() else if (LongCompare.equal(type, 8589934592L)) 2.toByte() else 0.toByte()
        writeByte(b)
        // The float follows the tag only when the unit tag is nonzero.
        if (!LongCompare.equal(PackedTextUnit.unitTag(l), 0L)) {
            writeFloat(PackedTextUnit.value(l))
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kinds 18 and 7 describe their wrapped value; every other kind uses the default
            // object string.
            18 -> "NavControllerViewModel(provider=" + (value as ScopeHolder) + ")"
            7 -> (value as NodeSet).toString()
            else -> super.toString()
        }
    }
}
