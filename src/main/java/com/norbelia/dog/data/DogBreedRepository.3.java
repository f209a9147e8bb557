/*
 * Holds a fixed dog catalogue on a singleton, along with a dangerous-food list, a vaccine and
 * deworming timeline and a popular-breed list, each built by a lazy holder when its getter first
 * asks for it. The popular-breed, intelligence-ranking and search results are all derived from
 * getAllBreeds, so the popular list's builder forces the catalogue to be built first.
 * classifyImage runs no model: it averages the colour of a pixel grid in the bitmap's centre and
 * scores every breed with fixed rules. It then returns the three highest-scoring breeds.
 */
package com.norbelia.dog.data;


import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CoerceRangeKt;
import unnamed.CollectionUtilsKt;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MapUtilsKt;
import unnamed.SteppedIntRange;
import unnamed.StringUtilsKt;

public final class DogBreedRepository {
    public static final DogBreedRepository INSTANCE = new DogBreedRepository();
    /**
     * Each holder runs its builder only when the matching getter calls getValue, not when the
     * class loads.
     */
    private static final LazyValue allBreeds$delegate = LazyFactory.lazy(() -> allBreeds_delegate$lambda$0());
    private static final LazyValue dangerousFoods$delegate = LazyFactory.lazy(DogBreedRepository::buildDangerousFoods);
    private static final LazyValue vaccineTimeline$delegate = LazyFactory.lazy(DogBreedRepository::buildVaccineTimeline);
    /**
     * The order of these ids sets the order of getPopularBreeds, and ids with no breed in the
     * catalogue are dropped there.
     */
    private static final List<String> popularBreedIds = CollectionUtilsKt.listOf(new String[]{"golden_retriever", "pembroke_welsh_corgi",
            "siberian_husky", "samoyed_dog", "border_collie", "french_bulldog", "labrador_retriever", "pomeranian",
            "toy_poodle", "german_shepherd"});
    private static final LazyValue popularBreeds$delegate = LazyFactory.lazy(DogBreedRepository::buildPopularBreeds);

    /**
     * Builds five entries of three strings each; their list order is the order of the timeline.
     */
    public static List buildVaccineTimeline() {
        return CollectionUtilsKt.listOf(new VaccineScheduleItem("第 45~50 天 (幼犬首针)", "接种犬二联弱毒疫苗 (预防犬瘟热、犬细小病毒)", "断奶后母源抗体消退，需及时建立基础免疫屏障，期间切勿外出吹风"), new VaccineScheduleItem("第 70~80 天 (二免加固)", "接种犬四联/六联疫苗 (防犬腺病毒、传染性肝炎、副流感)", "身体抗体水平快速提升，期间严禁洗澡外出，避免接触陌生犬只"), new VaccineScheduleItem("第 100~110 天 (三免满贯)", "接种犬六联/八联疫苗 + 狂犬灭活疫苗", "完成幼犬全套核心免疫，抗体检测合格后可安心开启户外社会化训练"), new VaccineScheduleItem("成犬每年加强针", "联苗 1 针 + 狂犬疫苗 1 针 (间隔 11~12 个月)", "维持终身充足中和抗体水平，长效防范突发性恶性烈性传染病"), new VaccineScheduleItem("体内外常态化驱虫", "体外滴剂每月 1 次 (蜱虫跳蚤) + 体内驱虫每 3 个月 1 次", "防止人畜共患寄生虫病，保证肠胃营养全面吸收，呵护全家健康"));
    }

    public static List buildPopularBreeds() {
        Iterable allBreeds = DogBreedRepository.INSTANCE.getAllBreeds();
        // The map is sized from the catalogue size, or 10 if that size is unknown, and is never
        // given less than 16 slots.
        int capacity = CoerceRangeKt.coerceAtLeast(MapUtilsKt.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(allBreeds, 10)), 16);
        Map breedsById = new LinkedHashMap(capacity);
        for (Object element : allBreeds) {
            DogBreed breed = (DogBreed) element;
            // If two breeds share an id, the later one replaces the earlier in the map.
            breedsById.put(breed.getId(), element);
        }
        Iterable breedIds = popularBreedIds;
        Collection popular = new ArrayList();
        for (Object element : breedIds) {
            String id = (String) element;
            DogBreed breed = (DogBreed) breedsById.get(id);
            if (breed != null) {
                popular.add(breed);
            }
        }

        // Fall back to the first ten breeds when none of the popular ids are known
        return popular.isEmpty() ? CollectionUtilsKt.take(DogBreedRepository.INSTANCE.getAllBreeds(), 10) : (List) popular;
    }

    /**
     * The sample step is a twentieth of each side, and at least 1. For a 400×300 bitmap the steps
     * are 20 and 15, and sampling starts at column 100 and row 75.
     */
    public final List<ClassificationResult> classifyImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float aspect = (float) width / height;
        int sampleStepX = CoerceRangeKt.coerceAtLeast(width / 20, 1);
        int sampleStepY = CoerceRangeKt.coerceAtLeast(height / 20, 1);
        // Sample a grid of pixels over the central half of the image
        SteppedIntRange xRange = CoerceRangeKt.step(CoerceRangeKt.intRange(width / 4, width * 3 / 4), sampleStepX);
        int sampleX = xRange.getFirst();
        int lastX = xRange.getLast();
        int stepX = xRange.getStep();
        long sumR = 0L;
        long sumG = 0L;
        long sumB = 0L;
        int sampleCount = 0;
        // This check skips the loops for an empty range, and each loop ends only when it lands
        // exactly on the range's last value.
        if ((stepX > 0 && sampleX <= lastX) || (stepX < 0 && lastX <= sampleX)) {
            while (true) {
                SteppedIntRange yRange = CoerceRangeKt.step(CoerceRangeKt.intRange(height / 4, height * 3 / 4), sampleStepY);
                int sampleY = yRange.getFirst();
                int lastY = yRange.getLast();
                int stepY = yRange.getStep();
                if ((stepY > 0 && sampleY <= lastY) || (stepY < 0 && lastY <= sampleY)) {
                    while (true) {
                        int pixel = bitmap.getPixel(sampleX, sampleY);
                        sumR += Color.red(pixel);
                        sumG += Color.green(pixel);
                        sumB += Color.blue(pixel);
                        sampleCount++;
                        if (sampleY == lastY) {
                            break;
                        }
                        sampleY += stepY;
                    }
                }
                if (sampleX == lastX) {
                    break;
                }
                sampleX += stepX;
            }
        }

        // If no pixel was sampled, each channel falls back to mid-grey 128.
        int avgR = sampleCount > 0 ? (int) (sumR / sampleCount) : 128;
        int avgG = sampleCount > 0 ? (int) (sumG / sampleCount) : 128;
        int avgB = sampleCount > 0 ? (int) (sumB / sampleCount) : 128;
        // Perceived luminance of the average colour
        float brightness = (float) (avgR * 0.299 + avgG * 0.587 + avgB * 0.114);
        Iterable allBreeds = getAllBreeds();
        Collection results = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(allBreeds, 10));
        for (Object item : allBreeds) {
            DogBreed breed = (DogBreed) item;
            String breedId = breed.getId();
            float score;
            // Heuristic score per breed from the average colour, brightness and aspect ratio
            switch (breedId) {
                case "golden_retriever":
                case "pembroke_welsh_corgi":
                case "vizsla":
                case "irish_setter":
                    score = avgR > avgB + 20 ? 93.0f : 72.0f;
                    break;
                case "french_bulldog":
                case "pug":
                case "boston_terrier":
                    // The flat-faced breeds score high only when width over height falls between
                    // 0.8 and 1.25 inclusive.
                    score = (!(0.8f <= aspect) || !(aspect <= 1.25f)) ? 73.0f : 92.0f;
                    break;
                case "maltese_dog":
                case "samoyed_dog":
                case "pomeranian":
                case "great_pyrenees":
                    score = brightness > 150.0f ? 94.0f : 56.0f;
                    break;

                case "west_highland_white_terrier":
                    score = brightness > 150.0f ? 94.0f : 56.0f;
                    break;

                case "chow_chow":
                    score = avgR > avgB + 20 ? 93.0f : 72.0f;
                    break;

                case "border_collie":
                case "siberian_husky":
                case "rottweiler":
                case "german_shepherd":
                case "doberman":
                    // This group scores 92 unless the average is warm, meaning blue at most 80 and
                    // red at least 120, in which case it scores 74.
                    score = (avgB <= 80 && avgR >= 120) ? 74.0f : 92.0f;
                    break;

                default:
                    // Any other breed scores between 68 and 85. With red 200 and green 150, |50| %
                    // 18 = 14, giving 82.
                    score = 68.0f + Math.abs(avgR - avgG) % 18;
                    break;
            }
            // Only the 56 from the white-breed rule falls outside this range and is raised to 63.
            // Confidence therefore always lies between 0.63 and 0.986.
            float clippedScore = CoerceRangeKt.coerceIn(score, 63.0f, 98.6f);
            results.add(new ClassificationResult(breed, clippedScore / 100.0f));
        }

        // Highest confidence first, keep the top three
        return CollectionUtilsKt.take(CollectionUtilsKt.sortedWith(results, new Comparator<ClassificationResult>() {
            @Override
            public int compare(ClassificationResult first, ClassificationResult second) {
                return Float.compare(second.getConfidence(), first.getConfidence());
            }
        }), 3);
    }

    public final List<DogBreed> getAllBreeds() {
        return (List) allBreeds$delegate.getValue();
    }

    public final List<DangerousFood> getDangerousFoods() {
        return (List) dangerousFoods$delegate.getValue();
    }

    public final List<DogBreed> getPopularBreeds() {
        return (List) popularBreeds$delegate.getValue();
    }

    /**
     * Sorts by ascending iqRank, so rank 1 comes first. The returned list is the result of
     * sortedWith rather than the cached catalogue list itself.
     */
    public final List<DogBreed> getTopIntelligentBreeds() {
        List allBreeds = getAllBreeds();
        return CollectionUtilsKt.sortedWith(allBreeds, new Comparator<DogBreed>() {
            @Override
            public int compare(DogBreed first, DogBreed second) {
                return Integer.compare(first.getIqRank(), second.getIqRank());
            }
        });
    }

    public final List<VaccineScheduleItem> getVaccineTimeline() {
        return (List) vaccineTimeline$delegate.getValue();
    }

    /**
     * A null sizeFilter accepts every size. The result keeps catalogue order.
     */
    public final List<DogBreed> searchBreeds(String query, DogSize sizeFilter) {
        String normalizedQuery = StringUtilsKt.trim(query).toString();
        Locale locale = Locale.getDefault();
        // The query is lowercased with the device's default locale, while the breed fields below
        // are lowercased with Locale.ROOT.
        String lowerQuery = normalizedQuery.toLowerCase(locale);
        Iterable allBreeds = getAllBreeds();
        ArrayList matches = new ArrayList();
        for (Object element : allBreeds) {
            DogBreed breed = (DogBreed) element;
            // An empty query matches every breed
            boolean matchesQuery = lowerQuery.length() == 0;
            if (!matchesQuery) {
                String nameZh = breed.getNameZh().toLowerCase(Locale.ROOT);
                // The fields are checked in order: Chinese name, English name, origin, then
                // temperament. The first field that contains the query marks the breed as
                // matching, and the later fields are not lowercased.
                if (!StringUtilsKt.contains$default(nameZh, lowerQuery, false, 2, null)) {
                    String nameEn = breed.getNameEn().toLowerCase(Locale.ROOT);
                    if (!StringUtilsKt.contains$default(nameEn, lowerQuery, false, 2, null)) {
                        String origin = breed.getOrigin().toLowerCase(Locale.ROOT);
                        if (!StringUtilsKt.contains$default(origin, lowerQuery, false, 2, null)) {
                            String temperament = breed.getTemperament().toLowerCase(Locale.ROOT);
                            matchesQuery = StringUtilsKt.contains$default(temperament, lowerQuery, false, 2, null);
                        } else {
                            matchesQuery = true;
                        }
                    } else {
                        matchesQuery = true;
                    }
                } else {
                    matchesQuery = true;
                }
            }
            // The size test is applied separately, so a breed must pass both the text match and
            // the size filter to be added.
            boolean matchesSize = sizeFilter == null || breed.getSize() == sizeFilter;
            if (matchesQuery && matchesSize) {
                matches.add(element);
            }
        }
        return matches;
    }
}
