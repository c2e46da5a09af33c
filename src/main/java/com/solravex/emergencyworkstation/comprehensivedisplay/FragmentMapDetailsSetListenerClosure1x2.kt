/*
 * Receives flood data and puts the JSON into floodJson. A non-empty file map replaces allFile and
 * fileKeys, while an empty one keeps the previous files. uploadDatas runs last, after these fields
 * are set.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.privevio.entity.FileTable

class FragmentMapDetailsSetListenerClosure1x2 : FloodDataDetailsUtils.FloodDataBack {
    private var content: FragmentMapDetails? = null

    constructor(content: FragmentMapDetails) {
        this.content = content
    }

    override fun back(data: String, fileMap: HashMap<String, List<FileTable>>) {
        content!!.floodJson = data
        if (fileMap.isNotEmpty()) {
            content!!.allFile.clear()
            content!!.fileKeys.clear()
            content!!.fileKeys.addAll(fileMap.keys)
            content!!.allFile.putAll(fileMap)
        }
        content!!.uploadDatas()
    }
}
