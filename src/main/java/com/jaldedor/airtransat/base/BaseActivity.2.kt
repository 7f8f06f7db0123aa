package com.jaldedor.airtransat.base
