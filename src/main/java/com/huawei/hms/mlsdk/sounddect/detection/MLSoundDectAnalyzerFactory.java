/*
 * Entry point bound to MLApplication.getInstance() that hands out cached analyzers through
 * MLSoundDectAnalyzer.create.
 */
package com.huawei.hms.mlsdk.sounddect.detection;

import com.huawei.hms.mlsdk.common.MLApplication;

public class MLSoundDectAnalyzerFactory {

    /**
     * One key shared by all factories, so the no-argument getter always passes the same
     * AnalyzerKey instance to the cache lookup.
     */
    private static AnalyzerKey defaultKey = new AnalyzerKey();

    private final MLApplication application;

    private MLSoundDectAnalyzerFactory(MLApplication application) {
        this.application = application;
    }

    /**
     * 获取{@link MLSoundDectAnalyzerFactory}实例
     *
     * @return 工厂类实例
     */
    public static MLSoundDectAnalyzerFactory getInstance() {
        MLApplication application = MLApplication.getInstance();
        return new MLSoundDectAnalyzerFactory(application);
    }

    /**
     * 获取{@link MLSoundDectAnalyzer}的默认配置分析器实例
     *
     * @return 识别器实例
     */
    public MLSoundDectAnalyzer getSoundDectAnalyzer() {
        return MLSoundDectAnalyzer.create(application, defaultKey);
    }

    /**
     * 获取{@link MLSoundDectAnalyzer}的分析器实例
     *
     * @param analyzerKey 用于标识单例实例，每个单例实例对应一个key
     * @return 识别器实例
     */
    public MLSoundDectAnalyzer getSoundDectAnalyzer(AnalyzerKey analyzerKey) {
        return MLSoundDectAnalyzer.create(application, analyzerKey);
    }

}
