package com.calvetec.messengerpro.data.model.veveapps

/** A promoted app: its icon address, brand, rank and the link it opens. */
data class Data(val iurl: String?, val brand: String?, val rank: String?, val url: String?)
