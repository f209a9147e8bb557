/*
 * Matches dog photos against colour signatures for each breed, read once from the app's assets.
 * decodeSampledBitmap turns a content URI into a downsampled bitmap with its EXIF orientation
 * corrected. classifyBitmapWithConfidence reduces that bitmap to a 32-value L2-normalised colour
 * and layout vector, scores every breed by dot product with its stored signature, and turns the
 * top three scores into confidences. buildSampleResults instead ranks breeds by how close their
 * signatures and traits are to a given breed. Both scoring paths share the map cached by
 * loadSignatures, and classification falls back to DogBreedRepository.classifyImage when that map
 * is empty.
 */
package com.norbelia.dog.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import org.json.JSONObject

object DogVisualMatcher {

    /**
     * Pairs a breed with its raw dot-product score while candidates are ranked, before the score
     * becomes a confidence.
     */
    private data class ClassificationCandidate(
        val breed: DogBreed,
        val score: Float,
    )

    @Volatile
    private var signatureCache: Map<String, FloatArray>? = null

    /** 加载 assets/breed_signatures.json（键为 breedId，值为特征向量）。 */
    fun loadSignatures(context: Context): Map<String, FloatArray> {
        val existing = signatureCache
        if (existing != null) return existing

        // The second check inside the lock stops two threads that both saw null from parsing the
        // asset twice.
        return synchronized(this) {
            signatureCache ?: runCatching {
                val text = context.assets.open("breed_signatures.json")
                    .bufferedReader(Charsets.UTF_8)
                    .use { it.readText() }
                val root = JSONObject(text)
                val map = HashMap<String, FloatArray>(128)
                // Keys whose value is not a JSON array are skipped, and non-numeric entries become
                // 0; vectors keep the length found in the file.
                root.keys().forEach { key ->
                    val arr = root.optJSONArray(key) ?: return@forEach
                    val vector = FloatArray(arr.length()) { index ->
                        arr.optDouble(index, 0.0).toFloat()
                    }
                    map[key] = vector
                }
                signatureCache = map
                map
            }.getOrElse {
                // Any failure to open or parse the asset caches an empty map, so classification
                // uses the repository fallback from then on.
                emptyMap<String, FloatArray>().also { signatureCache = it }
            }
        }
    }

    /**
     * Always returns the given breed at 0.97, then up to two other breeds ranked by signature
     * similarity and traits at 0.78 and 0.64, never flagged uncertain.
     */
    fun buildSampleResults(context: Context, breed: DogBreed): ClassificationOutcome {
        val sigMap = loadSignatures(context)
        val target = sigMap[breed.id]
        val candidates = DogBreedRepository.INSTANCE.allBreeds
            .filter { it.id != breed.id }
            .map { other ->
                val otherVec = sigMap[other.id]
                val similarity = if (target != null && otherVec != null) {
                    cosineDot(target, otherVec)
                } else {
                    // With either signature absent the similarity is fixed at 0.7, so that breed's
                    // rank turns on the size and shedding bonuses.
                    0.7f
                }
                val sizeBonus = if (other.size == breed.size) 0.12f else 0f
                // Levels 2 and 4 differ by 2, giving (5 - 2) * 0.015 = 0.045; equal levels give
                // the top value 0.075.
                val sheddingBonus = (5 - abs(other.sheddingLevel - breed.sheddingLevel)) * 0.015f
                // Example: similarity 0.9, same size, equal shedding gives 0.72 + 0.12 + 0.075 =
                // 0.915.
                val score = similarity * 0.8f + sizeBonus + sheddingBonus
                other to score
            }
            .sortedByDescending { it.second }
            .take(2)

        return ClassificationOutcome(
            results = buildList {
                add(ClassificationResult(breed = breed, confidence = 0.97f))
                // getOrNull leaves the list shorter when fewer than two other breeds exist.
                candidates.getOrNull(0)?.let { add(ClassificationResult(breed = it.first, confidence = 0.78f)) }
                candidates.getOrNull(1)?.let { add(ClassificationResult(breed = it.first, confidence = 0.64f)) }
            },
            isLowConfidence = false,
        )
    }

    /**
     * 端侧视觉识别：提取 Bitmap 的色彩特征向量，与预置犬种签名做点积匹配，返回 Top-3；
     * 没有可用签名时回退到 DogBreedRepository.classifyImage。
     *
     *  - 32 维特征：12 维 HSV 色相（饱和度加权）+ 4+4 维饱和度/明度直方图 + 12 维四象限 RGB 空间分布
     *  - 排除接近纯白背景像素
     *  - 各段乘以不同权重再 L2 归一化
     */
    fun classifyBitmapWithConfidence(context: Context, bitmap: Bitmap): ClassificationOutcome {
        val signatures = loadSignatures(context)
        if (signatures.isEmpty()) {
            return ClassificationOutcome(
                results = DogBreedRepository.INSTANCE.classifyImage(bitmap),
                isLowConfidence = true,
            )
        }
        val probe = extractFeatureVector(bitmap)
        val candidates = DogBreedRepository.INSTANCE.allBreeds
            .map { breed ->
                val vec = signatures[breed.id]
                // A missing signature, or one whose length differs from the probe, scores 0; this
                // also keeps cosineDot from indexing past a shorter array.
                val score = if (vec == null || vec.size != probe.size) {
                    0f
                } else {
                    cosineDot(probe, vec)
                }
                ClassificationCandidate(breed, score)
            }
            .sortedByDescending { it.score }
            .take(3)

        // Reached only when the repository lists no breeds.
        if (candidates.isEmpty()) {
            return ClassificationOutcome(
                results = DogBreedRepository.INSTANCE.classifyImage(bitmap),
                isLowConfidence = true,
            )
        }

        val top = candidates.first().score.coerceIn(0f, 1f)
        // A best score below 0.72 flags the whole outcome as uncertain.
        val uncertain = top < 0.72f
        val mapped = candidates.mapIndexed { index, candidate ->
            val baseConfidence = ((candidate.score - 0.30f) / 0.70f).coerceIn(0.15f, 0.98f)
            val confidence = if (index == 0) {
                baseConfidence
            } else {
                // Lower ranks lose 0.45 times their gap to the top (at least 0.01) plus 0.08 per
                // rank, capped 0.04 below their base and floored at 0.1; with top 0.90 and second
                // 0.86 the result is 0.80 - 0.08 - 0.018 = 0.702.
                val penalty = ((top - candidate.score).coerceAtLeast(0.01f) * 0.45f)
                val rankPenalty = index * 0.08f
                (baseConfidence - rankPenalty - penalty).coerceIn(0.1f, (baseConfidence - 0.04f).coerceAtLeast(0.1f))
            }
            ClassificationResult(candidate.breed, confidence)
        }
        return ClassificationOutcome(results = mapped, isLowConfidence = uncertain)
    }

    /**
     * 返回 a 与 b 的点积；两者均已 L2 归一化时即为有符号余弦相似度，范围 [-1, 1]。
     */
    private fun cosineDot(a: FloatArray, b: FloatArray): Float {
        var s = 0f
        // Loops over a's length only, so b must be at least as long.
        for (i in a.indices) s += a[i] * b[i]
        return s
    }

    /**
     * 按 EXIF 的 orientation（2~8）旋转/翻转 bitmap，返回新 bitmap；其他值或失败时原样返回。
     */
    private fun applyExifOrientation(src: Bitmap, orientation: Int): Bitmap {
        // 1=正常 2=水平翻转 3=旋转180 4=垂直翻转 5=旋转90+水平翻转 6=旋转90(顺时针) 7=旋转270+水平翻转 8=旋转270
        val m = Matrix()
        // For TRANSPOSE and TRANSVERSE, postScale after postRotate flips the pixels after the rotation.
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> m.preScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> m.postRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> m.preScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> { m.postRotate(90f); m.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_90 -> m.postRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> { m.postRotate(270f); m.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_ROTATE_270 -> m.postRotate(270f)
            else -> return src
        }
        return try {
            val rotated = Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)
            // createBitmap can return src itself when nothing changes, so src is recycled only
            // when a new bitmap was made; the caller's bitmap must not be used afterwards.
            if (rotated != src) src.recycle()
            rotated
        } catch (_: Exception) {
            // On an exception the untransformed source is returned and left unrecycled.
            src
        }
    }

    /**
     * 32 维色彩分布+空间分布描述子：
     *  - 排除接近纯白背景像素
     *  - HSV 取 H 分箱（12）+ S/V 分箱（4+4），各段乘以 1.4/1.2/1.2 加权
     *  - 2×2 四象限 RGB 空间分布（12 维），各段乘以 0.6 加权
     *  - 最终 L2 归一化，调用方再做点积即为余弦相似度
     */
    private fun extractFeatureVector(bitmap: Bitmap): FloatArray {
        // 中心裁剪（去掉边缘 10% 背景环）
        val insetRatio = 0.10f
        val iw = bitmap.width
        val ih = bitmap.height
        val ix = (iw * insetRatio).toInt()
        val iy = (ih * insetRatio).toInt()
        // Sides of 10 pixels or fewer skip cropping; otherwise 1000×800 keeps the 800×640 centre
        // starting at (100, 80).
        val cropped = if (iw > 10 && ih > 10) {
            Bitmap.createBitmap(
                bitmap, ix, iy,
                (iw - ix * 2).coerceAtLeast(1),
                (ih - iy * 2).coerceAtLeast(1),
            )
        } else bitmap

        val size = 32
        // Downscaling to 32×32 fixes the sample at 1024 pixels for any input size; only
        // intermediates are recycled, never the caller's bitmap.
        val scaled = Bitmap.createScaledBitmap(cropped, size, size, true)
        if (cropped != bitmap && cropped != scaled) cropped.recycle()
        val pixels = IntArray(size * size)
        scaled.getPixels(pixels, 0, size, 0, 0, size, size)
        if (scaled != bitmap) scaled.recycle()

        // 白色过滤：去除接近纯白背景像素
        val whiteThr = 238
        val validIndices = ArrayList<Int>(size * size)
        for (i in pixels.indices) {
            val c = pixels[i]
            val r = Color.red(c)
            val g = Color.green(c)
            val b = Color.blue(c)
            // A pixel counts as background only when all three channels exceed 238.
            if (r > whiteThr && g > whiteThr && b > whiteThr) continue
            validIndices.add(i)
        }
        // 有效像素不足 150 个时退回使用全部像素
        val use = if (validIndices.size >= 150) validIndices else IntArray(size * size) { it }.asList()

        val hueBins = 12
        val satBins = 4
        val valBins = 4
        val hueVec = FloatArray(hueBins)
        val satVec = FloatArray(satBins)
        val valVec = FloatArray(valBins)
        val spaceVec = FloatArray(12)    // 2x2 四象限 × RGB
        val spaceCount = IntArray(4)     // 每个象限的像素数
        val hsv = FloatArray(3)
        var avgR = 0f
        var avgG = 0f
        var avgB = 0f
        var samples = 0

        for (idx in use) {
            val xx = idx % size
            val yy = idx / size
            val color = pixels[idx]
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            val rf = r / 255f
            val gf = g / 255f
            val bf = b / 255f
            avgR += rf; avgG += gf; avgB += bf
            samples++

            Color.RGBToHSV(r, g, b, hsv)
            // Clamping just below 1 keeps value times bin count under the count; min is a second
            // guard.
            val h = (hsv[0] / 360f).coerceIn(0f, 0.9999f)
            val s = hsv[1].coerceIn(0f, 0.9999f)
            val v = hsv[2].coerceIn(0f, 0.9999f)
            val hBin = min(hueBins - 1, (h * hueBins).toInt())
            val sBin = min(satBins - 1, (s * satBins).toInt())
            val vBin = min(valBins - 1, (v * valBins).toInt())
            // Hue votes are weighted by saturation plus 0.15, so a grey pixel adds 0.15 and a
            // fully saturated one about 1.15.
            hueVec[hBin] += s + 0.15f
            satVec[sBin] += 1f
            valVec[vBin] += 1f

            // Quadrants are 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right; pixel (20, 5)
            // goes to quadrant 1, filling spaceVec[3..5].
            val quad = ((if (yy < size / 2) 0 else 2) + (if (xx < size / 2) 0 else 1))
            spaceVec[quad * 3 + 0] += rf
            spaceVec[quad * 3 + 1] += gf
            spaceVec[quad * 3 + 2] += bf
            spaceCount[quad]++
        }

        // use always holds at least 150 indices, so this clamp only guards the divisions.
        val safeCount = samples.coerceAtLeast(1)
        val mr = avgR / safeCount
        val mg = avgG / safeCount
        val mb = avgB / safeCount
        // 归一化直方图
        var hSum = 1e-6f
        for (i in hueVec.indices) hSum += hueVec[i]
        for (i in hueVec.indices) hueVec[i] /= hSum
        // Saturation and value bins become fractions of sampled pixels, each set summing to 1.
        for (i in satVec.indices) satVec[i] /= safeCount.toFloat()
        for (i in valVec.indices) valVec[i] /= safeCount.toFloat()
        for (i in 0 until 4) {
            val c = spaceCount[i]
            if (c > 0) {
                spaceVec[i * 3] /= c.toFloat()
                spaceVec[i * 3 + 1] /= c.toFloat()
                spaceVec[i * 3 + 2] /= c.toFloat()
            } else {
                // A quadrant left empty by white filtering takes the overall mean colour instead
                // of reading as black.
                spaceVec[i * 3] = mr
                spaceVec[i * 3 + 1] = mg
                spaceVec[i * 3 + 2] = mb
            }
        }

        // Layout is 12 hue, 4 saturation, 4 value, then 12 quadrant colour values, 32 in total;
        // signatures of another length score 0.
        val feature = FloatArray(hueBins + satBins + valBins + spaceVec.size)
        var offset = 0
        val hueWeight = 1.4f
        val satWeight = 1.2f
        val valWeight = 1.2f
        val spaceWeight = 0.6f
        for (i in hueVec.indices) { feature[offset + i] = hueVec[i] * hueWeight }
        offset += hueBins
        for (i in satVec.indices) { feature[offset + i] = satVec[i] * satWeight }
        offset += satBins
        for (i in valVec.indices) { feature[offset + i] = valVec[i] * valWeight }
        offset += valBins
        for (i in spaceVec.indices) { feature[offset + i] = spaceVec[i] * spaceWeight }
        offset += spaceVec.size

        // L2 归一化
        var norm = 0f
        for (i in 0 until offset) norm += feature[i] * feature[i]
        // The small epsilon keeps an all-zero vector from dividing by zero.
        val denom = sqrt(norm.toDouble()).toFloat() + 1e-6f
        for (i in 0 until offset) feature[i] /= denom
        return feature
    }

    /**
     * 把任意尺寸的 URI 按 2 的幂采样解码（采样后宽高均不超过 targetMax 的 2 倍），并应用 EXIF orientation 校正。
     * 读取或解码失败时返回 null。
     */
    fun decodeSampledBitmap(context: Context, uri: Uri, targetMax: Int = 720): Bitmap? {
        // EXIF is read from its own stream because reading consumes it; any failure leaves the
        // image unrotated.
        val orientation = runCatching {
            context.contentResolver.openInputStream(uri)?.use { input ->
                ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)

        // A bounds-only decode reads the dimensions without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching {
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, bounds)
            }
        }.getOrElse { return null }
        // A null stream or undecodable image leaves non-positive bounds, so null is returned.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        var sample = 1
        // A 4000×3000 image with targetMax 720 stops at sample 4 (2000 > 1440, then 1000 and 750),
        // decoding to about 1000×750.
        while (bounds.outWidth / sample > targetMax * 2 || bounds.outHeight / sample > targetMax * 2) {
            sample *= 2
        }
        val opts = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val raw = runCatching {
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, opts)
            }
        }.getOrNull() ?: return null
        // applyExifOrientation may recycle raw and return a new bitmap.
        return applyExifOrientation(raw, orientation)
    }
}
